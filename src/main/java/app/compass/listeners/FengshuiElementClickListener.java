/*
 * Click listener for the feng shui element screen. Action 0 goes back. Any other action opens the
 * language screen, passing on the "Year" extra that this screen was started with and tagging the
 * origin as FengShuiElement.
 */
package app.compass.listeners;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.FengshuiElementActivity;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;

public final class FengshuiElementClickListener implements View.OnClickListener {

    public final int action;
    public final FengshuiElementActivity activity;

    public FengshuiElementClickListener(FengshuiElementActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
            return;
        }

        FengshuiElementActivity self = activity;
        Intent intent = new Intent(self, LanguageActivity.class);
        BaseBundle extras = self.getIntent().getExtras();
        // If there are no extras at all, nothing is launched; if extras exist but have no "Year",
        // getInt returns 0 and that 0 is forwarded.
        if (extras != null) {
            int year = extras.getInt("Year");
            intent.putExtra("startActivityLang", "FengShuiElement");
            intent.putExtra("Year", year);
            self.startActivity(intent);
        }
    }
}
