/*
 * Function0 whose kind code sets both what the target object must be and what invoke does with it.
 * Kinds 0 and 1 treat the target as a compass or feng shui compass activity, start the home screen
 * and finish that activity. Kind 2 does the same for the LocationInfoActivity2 held in an
 * AdapterBridge's wrapped field, and kind 3 sends a back press to a sleep direction activity.
 */
package app.compass.listeners;

import android.content.Intent;

import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.SleepDirectionActivity;

import elements.ItemWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import bridge.AdapterBridge;

public final class NavigateHomeAction implements Function0<Object> {

    public final int kind;
    public final Object target;

    public NavigateHomeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CompassActivity activity = (CompassActivity) target;
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                FengshuiCompassActivity activity2 = (FengshuiCompassActivity) target;
                activity2.startActivity(new Intent(activity2, HomeActivity.class));
                activity2.finish();
                // Unlike the other navigation kinds, this branch returns null instead of
                // Unit.INSTANCE.
                return null;
            case 2:
                AdapterBridge adapter = (AdapterBridge) target;
                LocationInfoActivity2 wrapped = (LocationInfoActivity2) adapter.wrapped;
                Intent intent = new Intent(wrapped, HomeActivity.class);
                LocationInfoActivity2 wrapped2 = (LocationInfoActivity2) adapter.wrapped;
                wrapped2.startActivity(intent);
                wrapped2.finish();
                return Unit.INSTANCE;
            case 3:
                ((SleepDirectionActivity) target).onBackPressed();
                return Unit.INSTANCE;
            default:
                // Here the target must be a DialogClickHandler array; the result is a new
                // ItemWrapper array of the same length with every slot null.
                return new ItemWrapper[((DialogClickHandler[]) target).length];
        }
    }
}
