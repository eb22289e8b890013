/*
 * The only constant covers a trace that ran in both states.
 */
package metrics;

/** Whether the app was in the foreground, the background or both while a trace ran. */
public enum ProcessState {
    FOREGROUND_BACKGROUND
}
