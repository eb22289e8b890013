/*
 * Checks the feng shui screens. Entering a birth year on FengshuiCompassActivity and tapping the
 * picker either starts FengshuiElementActivity with the year as the int extra Year or shows a
 * toast. The result screens then route onward according to their extras. enterYear builds a fresh
 * activity each call, types the year, taps and runs the looper, so every attempt starts from an
 * empty screen.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CalculatingActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiElementActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.ResultCalculatorActivity;

import java.time.Duration;
import java.util.Calendar;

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
        // Idling lets a posted start or toast happen before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void birthYear1990OpensItsElement() {
        Intent next = shadowOf(enterYear("1990")).getNextStartedActivity();
        assertEquals(FengshuiElementActivity.class.getName(), next.getComponent().getClassName());
        // The year travels as an int extra, so 1990 must arrive as 1990 and not as the default -1.
        assertEquals(1990, next.getIntExtra("Year", -1));

        FengshuiElementActivity element = Robolectric.buildActivity(FengshuiElementActivity.class, next).setup().get();
        // 1990: last digit 0 starts at 4, (1986 % 12) % 6 = 0 adds nothing: 4 is Earth.
        assertEquals("Earth", ((TextView) element.findViewById(R.id.tv_button)).getText().toString());
        // Meaning and note are compared with the app's own string resources rather than literals,
        // so the check still holds if the wording changes.
        assertEquals(element.getString(R.string.meaning_earth), ((TextView) element.findViewById(R.id.meaning_string)).getText().toString());
        assertEquals(element.getString(R.string.note_earth), ((TextView) element.findViewById(R.id.note_string)).getText().toString());
    }

    @Test
    public void yearListTogglesAndAPickedYearFillsTheField() {
        FengshuiCompassActivity activity = Robolectric.buildActivity(FengshuiCompassActivity.class).setup().get();
        RecyclerView years = activity.findViewById(R.id.recyclerViewYears);
        // btnLanguage opens the year list.
        activity.findViewById(R.id.btnLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, years.getVisibility());
        // Row 1 is expected to hold the year before the current one, and picking it copies that
        // year into the input.
        years.findViewHolderForAdapterPosition(1).itemView.performClick();
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        assertEquals(String.valueOf(lastYear), ((EditText) activity.findViewById(R.id.yearInput)).getText().toString());
        // Tapping the input closes the list again.
        activity.findViewById(R.id.yearInput).performClick();
        assertEquals(android.view.View.GONE, years.getVisibility());
    }

    @Test
    public void yearOutside1800To2050OrEmptyDoesNotProceed() {
        // The toast puts the year_select string between the two bounds.
        String bounds = "1800 < " + RuntimeEnvironment.getApplication().getString(R.string.year_select) + " < 2050";
        // 1799 and 2051 each sit one past an end of the range, so both are refused.
        for (String year : new String[]{"1799", "2051"}) {
            assertNull(shadowOf(enterYear(year)).getNextStartedActivity());
            assertEquals(bounds, ShadowToast.getTextOfLatestToast());
        }
        // A single space counts as empty and gets the enter-date toast, not the range toast.
        assertNull(shadowOf(enterYear(" ")).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_dob), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculatorScreensRouteByScreenType() {
        Intent toElement = new Intent(RuntimeEnvironment.getApplication(), ResultCalculatorActivity.class)
                .putExtra("Year", 1984).putExtra("screenCal", 1);
        ResultCalculatorActivity result = Robolectric.buildActivity(ResultCalculatorActivity.class, toElement).setup().get();
        result.findViewById(R.id.clickableLayout).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(FengshuiElementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1984, next.getIntExtra("Year", -1));
        assertTrue(result.isFinishing());

        Intent toMap = new Intent(RuntimeEnvironment.getApplication(), CalculatingActivity.class).putExtra("Year", 1984);
        CalculatingActivity calculating = Robolectric.buildActivity(CalculatingActivity.class, toMap).setup().get();
        // Two seconds of looper time let the calculating delay run out and hide the progress view.
        // The result view then opens LocationInfoActivity2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(android.view.View.GONE, calculating.progressView.getVisibility());
        calculating.resultView.performClick();
        assertEquals(LocationInfoActivity2.class.getName(), shadowOf(calculating).getNextStartedActivity().getComponent().getClassName());
    }
}
