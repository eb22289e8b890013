/*
 * Function0 callback, built by the home screen with a kind code, that performs one navigation from
 * that screen when invoked. Kind 0 calls openCompassOrSupport, 1 opens the feng shui compass, 2
 * opens the sleep direction screen, and any other kind calls checkLocationAndNavigate. Every
 * branch returns Unit.INSTANCE, so callers always get a non-null result.
 */
package app.compass.listeners;

import android.content.Intent;

import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.SleepDirectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationAction implements Function0 {

    public final int kind;
    public final HomeActivity activity;

    public HomeNavigationAction(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        HomeActivity self = activity;
        switch (kind) {
            case 0:
                self.openCompassOrSupport();
                return Unit.INSTANCE;
            case 1:
                self.startActivity(new Intent(self, FengshuiCompassActivity.class));
                return Unit.INSTANCE;
            case 2:
                self.startActivity(new Intent(self, SleepDirectionActivity.class));
                return Unit.INSTANCE;
            default:
                self.checkLocationAndNavigate();
                return Unit.INSTANCE;
        }
    }
}
