package com.solletor.compass.maps.digitalcompass.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class CompassMapView extends View {
    public Handler handler;

    public CompassMapView(Context context) {
        super(context);
    }
}
