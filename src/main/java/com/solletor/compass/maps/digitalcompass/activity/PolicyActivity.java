/*
 * Shows the privacy policy page in a WebView and wires the back icon to a shared click dispatcher
 * with case 19.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.webkit.WebView;

import com.solletor.compass.maps.digitalcompass.R;

public class PolicyActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(this,19));
        WebView webView = findViewById(R.id.webView);
        // JavaScript is enabled before loadUrl, so the page's scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://privacy.example/Privacy-Policy-ASA002_compass.html");

    }


}
