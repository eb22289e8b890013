package com.solletor.compass.maps.digitalcompass.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class CompassView extends View {
    public Handler handler;

    public CompassView(Context context) {
        super(context);
    }
}
