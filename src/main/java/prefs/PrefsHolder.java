/*
 * Holds one SharedPreferences reference, null until something assigns it.
 */
package prefs;

import android.content.SharedPreferences;

/** The preferences, opened lazily (DispatchRunnable kind 9). */
public class PrefsHolder {
    public SharedPreferences prefs;
}
