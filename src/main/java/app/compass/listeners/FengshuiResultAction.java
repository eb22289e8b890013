/*
 * Two-step callback for the feng shui calculation, run as a Function0 after an interstitial. Kind
 * 0, created by FengshuiClickListener, reads the activity from that listener and shows the
 * "inter_calculate" interstitial a second time with a kind 1 action. Kind 1 starts
 * FengshuiElementActivity with the year and with showScreen set to 1.
 */
package app.compass.listeners;

import android.content.Intent;

import com.solletor.compass.maps.digitalcompass.activity.BaseActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiElementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FengshuiResultAction implements Function0 {

    public final int kind;
    /**
     * Holds a FengshuiClickListener for kind 0 and a FengshuiCompassActivity for any other kind;
     * an owner of another type makes the cast in invoke throw.
     */
    public final Object owner;
    public final int year;

    public FengshuiResultAction(int year, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.year = year;
    }

    @Override
    public final Object invoke() {
        int year = this.year;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                BaseActivity activity = ((FengshuiClickListener) owner).activity;
                activity.showInterstitial("inter_calculate", new FengshuiResultAction(year, 1, activity));
                return Unit.INSTANCE;
            default:
                FengshuiCompassActivity activity2 = (FengshuiCompassActivity) owner;
                Intent intent = new Intent(activity2, FengshuiElementActivity.class);
                intent.putExtra("Year", year);
                intent.putExtra("showScreen", 1);
                activity2.startActivity(intent);
                return null;
        }
    }
}
