/*
 * Shows a year picker. It builds a list of the last 81 years and hands it to a CompassAdapter
 * shown in a vertical RecyclerView. It then wires the back, language, year-input, year-picker and
 * info views to click listeners that are given this activity. The locale is applied before
 * super.onCreate, analytics events are logged on each creation, and the back key always leads to
 * HomeActivity.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.ui.ClickDispatcher;

import app.compass.listeners.FengshuiClickListener;

import adapter.CompassAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ActivityUtils;

import bridge.AnalyticsLogger;

import com.solletor.compass.maps.digitalcompass.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

public class FengshuiCompassActivity extends BaseActivity {

    public CompassAdapter adapter;
    public ArrayList years;
    public ImageView backButton, menuButton, infoButton;
    public EditText yearInput;
    public LinearLayout yearPickerLayout;
    public RecyclerView yearRecyclerView;

    public FrameLayout adContainer;
    public int toggleCount = 0;

    @Override
    public final void onBackPressed() {
        // Back opens HomeActivity explicitly and finishes this activity, rather than relying on
        // the default back-stack pop.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView, so it is in place before
        // the layout is inflated.
        ActivityUtils.applyLocale(this);

        AnalyticsLogger.logScreenView(FengshuiCompassActivity.this, "Fengshui_compass_view");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengshui_compass);

        loadCollapseBanner();
        findViewById(R.id.scrollbar_compass).setSelected(true);
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(this).logEvent("FengshuiCompassActivity", bundle);

        // Lấy mã ngôn ngữ từ ActivityUtils
        String languageCode = ActivityUtils.getLanguageCode(this);
        Log.d("TAG", "codeLanguageChoose: " + languageCode); // Ghi log mã ngôn ngữ

        adContainer = findViewById(R.id.collapser);
        // The collapsible ad container starts hidden, and the toggle counter is reset to zero on
        // every creation of the activity.
        adContainer.setVisibility(View.GONE);
        toggleCount = 0;

        adapter = new CompassAdapter(1);
        adapter.yearList = new ArrayList<>();


        // The adapter holds this activity as both its context and its activity reference.
        adapter.context = this;
        adapter.activity = this;

        years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Counts down from the current year while the year is greater than current minus 81,
        // giving 81 entries, newest first. For a current year Y the list runs Y, Y-1, down to
        // Y-80.
        for (int year = currentYear; year > currentYear - 81; year--) {
            years.add(year);
        }
        CompassAdapter yearAdapter = adapter;
        ArrayList arrayList = years;
        yearAdapter.yearList.clear();
        // The adapter's list becomes the same ArrayList object as years, so a later change through
        // either field is seen by both. notifyDataSetChanged then redraws the rows.
        yearAdapter.yearList = arrayList;
        yearAdapter.notifyDataSetChanged();


        backButton = findViewById(R.id.backButton);
        menuButton = findViewById(R.id.btnLanguage);
        yearInput = findViewById(R.id.yearInput);
        yearPickerLayout = findViewById(R.id.yearPickerLayout);
        yearRecyclerView = findViewById(R.id.recyclerViewYears);
        infoButton = findViewById(R.id.ic_info);

        // A default LinearLayoutManager stacks the year rows vertically.
        yearRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        yearRecyclerView.setAdapter(yearAdapter);


        // Thiết lập sự kiện
        backButton.setOnClickListener(new ClickDispatcher(this, 16));
        // These four listeners share one class and this activity, and differ only in the index 0
        // to 3 they are built with.
        menuButton.setOnClickListener(new FengshuiClickListener(this, 0));
        yearInput.setOnClickListener(new FengshuiClickListener(this, 1));
        yearPickerLayout.setOnClickListener(new FengshuiClickListener(this, 2));
        infoButton.setOnClickListener(new FengshuiClickListener(this, 3));
    }

}
