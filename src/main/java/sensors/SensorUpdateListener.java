package sensors;

/**
 * Receives SensorHolder's readings. Every screen takes the orientation; the single-value callbacks
 * are optional, so each screen overrides only the one it shows.
 */
public interface SensorUpdateListener {
    /** Azimuth (0-360, clockwise from magnetic north), pitch and roll, all in degrees. */
    void onOrientationChanged(float azimuth, float pitch, float roll);

    /** Azimuth in degrees, 0-360. */
    default void onAzimuthChanged(float azimuth) {
    }

    /** Inclination of the magnetic field in degrees. */
    default void onTiltChanged(float inclination) {
    }

    /** Strength of the magnetic field in microtesla. */
    default void onValueChanged(float value) {
    }
}
