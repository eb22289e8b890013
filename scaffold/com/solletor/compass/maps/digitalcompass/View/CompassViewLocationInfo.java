package com.solletor.compass.maps.digitalcompass.View;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class CompassViewLocationInfo extends View {
    public Handler handler;

    public CompassViewLocationInfo(Context context) {
        super(context);
    }
}
