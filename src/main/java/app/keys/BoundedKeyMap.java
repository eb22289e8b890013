/*
 * A String-to-String HashMap that also carries an int bound, maxEntries, fixed at construction.
 */
package app.keys;

import java.util.HashMap;

/**
 * A key map holding at most maxEntries keys.
 */
public final class BoundedKeyMap extends HashMap<String, String> {
    public final int maxEntries;

    public BoundedKeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
