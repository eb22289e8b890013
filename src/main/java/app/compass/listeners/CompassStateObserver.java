/*
 * Observer that redraws the compass screen whenever the selected CompassItem changes. The built-in
 * default dial is shown on its own. Any other item hides it, loads the item's two image resources
 * into mainImage and secondImage with Glide, and is stored in Hawk under "compass_choose".
 */
package app.compass.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;

import models.CompassItem;

public final class CompassStateObserver implements Observer {

    public final CompassActivity activity;

    public CompassStateObserver(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast expects every observed value to be a CompassItem; any other type throws
        // ClassCastException, and null fails on the field read below.
        CompassItem item = (CompassItem) obj;
        CompassActivity self = activity;
        if (item.mainImageRes == R.drawable.ic_compass_default) {
            self.defaultCompass.setVisibility(View.VISIBLE);
            self.mainImage.setVisibility(View.INVISIBLE);
            self.secondImage.setVisibility(View.INVISIBLE);
        } else {
            self.defaultCompass.setVisibility(View.INVISIBLE);
            self.mainImage.setVisibility(View.VISIBLE);
            self.secondImage.setVisibility(View.VISIBLE);
            Glide.with(self).load(item.mainImageRes).into(self.mainImage);
            Glide.with(self).load(item.secondImageRes).into(self.secondImage);
            Hawk.put("compass_choose", item);
        }
    }
}
