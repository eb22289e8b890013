package com.solletor.compass.maps.digitalcompass.activity;

import android.app.Activity;
import android.view.View;

public class CalculatingActivity extends Activity {
    public View resultView;
    public View resultDetailsView;
    public View progressView;
    public View progressImage;
    public View progressText;
}
