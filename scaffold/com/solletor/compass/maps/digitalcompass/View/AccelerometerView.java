package com.solletor.compass.maps.digitalcompass.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class AccelerometerView extends View {
    public Handler handler;

    public AccelerometerView(Context context) {
        super(context);
    }
}
