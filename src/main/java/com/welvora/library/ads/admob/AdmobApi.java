/*
 * Parses the ads JSON into a map from placement name to its ordered id list, which the ad managers
 * read through getListIDByName.
 */
package com.welvora.library.ads.admob;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Ad unit ids by placement name, read from the app's ads_data.json: [{"name": "...", "ids": ["..."]}, ...]. */
public class AdmobApi {
    private static AdmobApi instance;
    private final Map<String, List<String>> idsByName = new HashMap<>();

    public static synchronized AdmobApi getInstance() {
        if (instance == null) instance = new AdmobApi();
        return instance;
    }

    public void init(String adsJson) {
        // Clearing first means a second init replaces the table rather than merging into it. If
        // parsing stops on an error, placements read before the error stay in the map.
        idsByName.clear();
        try {
            JSONArray placements = new JSONArray(adsJson);
            for (int i = 0; i < placements.length(); i++) {
                JSONObject placement = placements.getJSONObject(i);
                JSONArray ids = placement.getJSONArray("ids");
                List<String> list = new ArrayList<>();
                for (int j = 0; j < ids.length(); j++) list.add(ids.getString(j));
                idsByName.put(placement.getString("name"), list);
            }
        } catch (Exception e) {
            Log.e("AdmobApi", "ads data: " + e);
        }
    }

    /** The ids of a placement, in waterfall order; empty for an unknown name. */
    public List<String> getListIDByName(String name) {
        List<String> ids = idsByName.get(name);
        // Returns a fresh copy every time, so callers may remove ids while walking the waterfall
        // without changing the table.
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }
}
