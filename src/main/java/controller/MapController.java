/*
 * update replaces all three strings together unless locked; lock and unlock only toggle the flag
 * and neither store nor restore values.
 */
package controller;

import android.content.Context;

/**
 * Holds the info the compass-with-map screen shows over its map: position, address and magnetic
 * field. While locked it keeps the values it had.
 */
public final class MapController {
    public Context owner;
    public String primaryInfo;
    public String secondaryInfo;
    public String magneticValue;
    private boolean locked;

    public MapController(Context context) {
        owner = context;
    }

    public void update(String primaryInfo, String secondaryInfo, String magneticValue) {
        // A locked call is dropped, not queued: values passed during a lock are lost and unlock
        // does not replay them.
        if (locked) return;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
        this.magneticValue = magneticValue;
    }

    public void lock() {
        locked = true;
    }

    public void unlock() {
        locked = false;
    }
}
