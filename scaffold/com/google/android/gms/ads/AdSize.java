package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public int getWidthInPixels(Context context) {
        return 0;
    }

    public int getHeightInPixels(Context context) {
        return 0;
    }
}
