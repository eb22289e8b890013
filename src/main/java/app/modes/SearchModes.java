/*
 * Builds a fresh array of 1-based ordinals: count 3 gives [1, 2, 3], and count 0 gives an empty
 * array.
 */
package app.modes;

/** The 1-based ordinals of an enum with the given number of values. */
public final class SearchModes {
    public static int[] ordinals(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }
}
