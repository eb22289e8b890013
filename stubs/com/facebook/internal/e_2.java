// Stand-in for the Facebook SDK's profile / access-token broadcast receiver: there is no SDK state to update.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class e_2 extends BroadcastReceiver {
    public e_2(Object tracker, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
