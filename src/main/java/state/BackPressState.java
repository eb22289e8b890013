/*
 * Static counter shared by the whole process; callers change it directly.
 */
package state;

/** Home's two-press exit: 1 before the first Back press, 2 after it; each splash starts it at 1. */
public final class BackPressState {
    public static int pressCount = 1;

    private BackPressState() {}
}
