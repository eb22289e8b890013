/*
 * Loads the compass styles and shows them in a two-column grid through CompassAdapter. The back
 * button and the bottom navigation are wired to ChangeCompassNavListener kinds. The adapter gets
 * its context, owner and items before it is attached to the RecyclerView, so it has data by the
 * first layout pass. Back always restarts CompassActivity and finishes this screen.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.compass.maps.digitalcompass.R;

import java.util.List;

import adapter.CompassAdapter;
import app.compass.listeners.ChangeCompassNavListener;
import app.compass.listeners.GridSpanSizeLookup;
import app.notification.NotificationHolder;
import models.CompassItem;

/**
 * The compass styles in a grid; a locked style can be unlocked, an unlocked one chosen.
 */
public class ChangeCompassActivity extends BaseActivity {
    public Intent nextIntent;
    public long lastClickTime;
    /**
     * A boxed flag that starts as FALSE; nothing in this class changes it.
     */
    public Boolean compassChanged = Boolean.FALSE;
    public List compassList;
    public List compassItems;
    public CompassAdapter compassAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_compass);
        compassList = CompassItem.loadStyles();
        // Both fields point at the same list object, so a change made through one shows in the
        // other.
        compassItems = compassList;

        compassAdapter = new CompassAdapter(3);
        compassAdapter.context = this;
        compassAdapter.owner = new NotificationHolder(this, 2);
        compassAdapter.items = compassList;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The kind-0 span lookup decides how many of the 2 columns each item spans.
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(0));
        RecyclerView list = findViewById(R.id.rv_compass);
        list.setLayoutManager(layoutManager);
        list.setAdapter(compassAdapter);

        // Each listener gets this activity and a kind: 0 for back, and 2 to 4 for the three
        // navigation items.
        findViewById(R.id.iv_back).setOnClickListener(new ChangeCompassNavListener(this, 0));
        findViewById(R.id.nav_compass).setOnClickListener(new ChangeCompassNavListener(this, 2));
        findViewById(R.id.nav_location).setOnClickListener(new ChangeCompassNavListener(this, 3));
        findViewById(R.id.nav_setting).setOnClickListener(new ChangeCompassNavListener(this, 4));
    }

    /** The compass screen finished when this one opened, so back opens it again. */
    @Override
    public void onBackPressed() {
        // Starts CompassActivity and finishes this screen instead of taking the default back
        // behaviour.
        nextIntent = new Intent(this, CompassActivity.class);
        startActivity(nextIntent);
        finish();
    }
}
