/*
 * Maps a time to a factor from startTime, stopTime and the two ramp durations; any time before
 * startTime gives 0.
 */
package scrolling;

/** Ramps the auto-scroll speed up from startTime and down again after stopTime. */
public class ScrollRamp {
    public long startTime;
    /**
     * -1 means no stop time yet, so valueAt stays on the ramp-up branch.
     */
    public long stopTime = -1;
    public long lastDeltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float velocityY;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            // Climbs linearly to 0.5, e.g. with rampUpDuration 400, a time 200 ms after start
            // gives 0.5 × 0.5 = 0.25; later times are clamped at 0.5.
            return 0.5f * clamp((time - startTime) / (float) rampUpDuration);
        }
        return (1f - stopValue) + stopValue * clamp((time - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
