package callbacks;

import android.app.Activity;

import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;

import model.LanguageItem;

/** Row selection in the lists of adapter.CompassAdapter; kind 10 is the language list. */
public final class ItemSelectListener {
    public final Activity activity;
    public final int kind;

    public ItemSelectListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onItemSelected(int position) {
        switch (kind) {
            default:
                // The tapped language becomes the only selected one, and Done is enabled.
                LanguageActivity languageActivity = (LanguageActivity) activity;
                java.util.List<LanguageItem> items = languageActivity.getLanguageAdapter().items;
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).selected = i == position;
                }
                languageActivity.getLanguageAdapter().notifyDataSetChanged();
                languageActivity.getDoneButton().setEnabled(true);
                languageActivity.getDoneButton().setAlpha(1.0f);
                return;
        }
    }
}
