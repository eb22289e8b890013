package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FengShuiJobsTest {

    private static FengshuiCompassActivity enterYear(String year) {
        FengshuiCompassActivity activity = Robolectric.buildActivity(FengshuiCompassActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.yearInput)).setText(year);
        activity.findViewById(R.id.yearPickerLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void yearOutside1800To2050OrEmptyDoesNotProceed() {
        String bounds = "1800 < " + RuntimeEnvironment.getApplication().getString(R.string.year_select) + " < 2050";
        for (String year : new String[]{"1799", "2051"}) {
            assertNull(shadowOf(enterYear(year)).getNextStartedActivity());
            assertEquals(bounds, ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(enterYear(" ")).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_dob), ShadowToast.getTextOfLatestToast());
    }
}
