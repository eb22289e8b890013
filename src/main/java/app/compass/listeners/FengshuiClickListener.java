/*
 * Handles taps on the feng shui compass screen by action code. Actions 0 and 1 both toggle the
 * birth-year list, counting taps in the activity's toggleCount: odd counts show the list with an
 * up arrow, and even counts hide it with a down arrow. Action 2 checks the typed year and, when it
 * is in range, shows the "inter_calculate" interstitial with a FengshuiResultAction that carries
 * the year forward. Any other code opens the language screen, tagged as coming from FengShui.
 */
package app.compass.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;

import bridge.AnalyticsLogger;

public final class FengshuiClickListener implements View.OnClickListener {

    public final int action;
    public final FengshuiCompassActivity activity;

    public FengshuiClickListener(FengshuiCompassActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FengshuiCompassActivity self = activity;
        switch (action) {
            case 0:
                int n = self.toggleCount + 1;
                self.toggleCount = n;
                // The parity of the running count sets the state: the first tap makes 1 and shows
                // the list, and the second makes 2 and hides it.
                if (n % 2 == 0) {
                    self.yearRecyclerView.setVisibility(View.GONE);
                    self.menuButton.setImageDrawable(self.getDrawable(R.drawable.ic_arrow_down));
                } else {
                    self.yearRecyclerView.setVisibility(View.VISIBLE);
                    self.menuButton.setImageDrawable(self.getDrawable(R.drawable.ic_arrow_up));
                }
                // The empty-string prefix turns the current input, even when it is empty, into a
                // String for the analytics parameter.
                AnalyticsLogger.logEventWithParam(self, "Fengshui_compass_birth_select_click", "value", "" + ((Object) self.yearInput.getText()));
                return;
            case 1:
                int n2 = self.toggleCount + 1;
                self.toggleCount = n2;
                if (n2 % 2 == 0) {
                    self.yearRecyclerView.setVisibility(View.GONE);
                    self.menuButton.setImageDrawable(self.getDrawable(R.drawable.ic_arrow_down));
                } else {
                    self.yearRecyclerView.setVisibility(View.VISIBLE);
                    self.menuButton.setImageDrawable(self.getDrawable(R.drawable.ic_arrow_up));
                }
                AnalyticsLogger.logEventWithParam(self, "Fengshui_compass_birth_select_click", "value", "" + ((Object) self.yearInput.getText()));
                return;
            case 2:
                // Trims both ends and removes every plain space, so " 19 90 " becomes "1990";
                // other whitespace inside the text is kept and makes parsing fail.
                String yearText = self.yearInput.getText().toString().trim().replaceAll(" ", "");
                int year = 0;
                try {
                    // Unparsable text leaves year at 0, which then fails the range check; empty text
                    // gets its own message first.
                    year = Integer.parseInt(yearText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Both bounds of the range check below are inclusive: 1800 and 2050 pass, while
                // 1799 and 2051 show the range toast.
                if (yearText.equals("")) {
                    Toast.makeText(self.getBaseContext(), self.getString(R.string.enter_dob), Toast.LENGTH_SHORT).show();
                } else if (year < 1800 || year > 2050) {
                    Toast.makeText(self.getBaseContext(), "1800 < " + self.getString(R.string.year_select) + " < 2050", Toast.LENGTH_SHORT).show();
                } else {
                    // The action gets kind 0 and this listener as its owner, and later reads the
                    // activity from that owner.
                    self.showInterstitial("inter_calculate", new FengshuiResultAction(year, 0, this));
                }
                // Logged on every calculate tap, whether or not the year passed the checks.
                AnalyticsLogger.logEvent(self, "Fengshui_compass_caculate_click");
                return;
            default:
                Intent intent = new Intent(self, LanguageActivity.class);
                intent.putExtra("startActivityLang", "FengShui");
                self.startActivity(intent);
                return;
        }
    }
}
