/*
 * One process-wide instance parses its defaults map from XML once, on first use, and
 * initRemoteConfig and the getters then share it. initRemoteConfig stores every default key under
 * the type its default text implies. Each get_config getter reads the stored value or, when
 * nothing is stored, parses the default text. The set_ methods overwrite a stored value directly.
 * Read each key with the getter that matches its default's type, because that is the type it is
 * stored under.
 */
package com.welvora.library.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welvora.mylibrary.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remote-config values kept in the SharedPreferences file "remote_config": each start copies what the
 * remote service answers (its in-app defaults from xml/remote_config_defaults when it answers nothing)
 * into the file, and a key never stored yet reads as its default.
 */
public class RemoteConfigHelper {
    public static final String interval_reload_native = "interval_reload_native";
    public static final String rate_aoa_inter_splash = "rate_aoa_inter_splash";
    private static final String TAG = "RemoteConfigHelper";
    private static final String PREFS = "remote_config";
    private static RemoteConfigHelper instance;

    private Map<String, String> defaults;

    public static synchronized RemoteConfigHelper getInstance() {
        if (instance == null) instance = new RemoteConfigHelper();
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Reads entries as key text followed by value text. START_TAG records the open tag and END_TAG
     * clears it, so whitespace between elements is ignored. A value pairs with the last key text
     * seen: a key element holding a followed by a value element holding 30 puts a to "30". After a
     * parse error the map keeps the entries read so far and is not parsed again.
     */
    private synchronized Map<String, String> defaults(Context context) {
        if (defaults == null) {
            defaults = new LinkedHashMap<>();
            try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
                String key = null;
                String tag = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) tag = parser.getName();
                    else if (event == XmlPullParser.END_TAG) tag = null;
                    else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                    else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, parser.getText().trim());
                }
            } catch (Exception e) {
                Log.e(TAG, "remote_config_defaults: " + e);
            }
        }
        return defaults;
    }

    /** Fetches the remote values and stores each known key with the type of its default, then runs onDone. */
    public void initRemoteConfig(Context context, Runnable onDone) {
        Context app = context.getApplicationContext();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The service gets a copy of the same defaults, so a key with no remote value answers with
        // its in-app default.
        remoteConfig.setDefaultsAsync(new LinkedHashMap<>(defaults(app)));
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            SharedPreferences.Editor editor = prefs(app).edit();
            for (String key : defaults(app).keySet()) {
                String value = remoteConfig.getString(key);
                String type = defaults(app).get(key);
                // The default text picks the stored type. "true" or "false" stores a boolean. An
                // optional minus followed by digits, such as "-5" or "30000", stores a long.
                // Anything else stores a string.
                if ("true".equals(type) || "false".equals(type)) editor.putBoolean(key, Boolean.parseBoolean(value));
                else if (type.matches("-?\\d+")) editor.putLong(key, Long.parseLong(value));
                else editor.putString(key, value);
            }
            // commit writes synchronously, so every value is stored before onDone runs and later
            // getters see it.
            editor.commit();
            Log.d(TAG, "initRemoteConfig: activated=" + task.getResult());
            onDone.run();
        });
    }

    public boolean get_config(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        // contains is checked first so that a stored false wins over a default of true; a key with
        // neither a stored value nor a default reads as false.
        return prefs.contains(key) ? prefs.getBoolean(key, false) : Boolean.parseBoolean(defaults(context).get(key));
    }

    public long get_config_long(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        if (prefs.contains(key)) return prefs.getLong(key, 0L);
        String value = defaults(context).get(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    public String get_config_string(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        if (prefs.contains(key)) return prefs.getString(key, "");
        String value = defaults(context).get(key);
        return value == null ? "" : value;
    }

    public void set_config_commit(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public void set_config_long_commit(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }
}
