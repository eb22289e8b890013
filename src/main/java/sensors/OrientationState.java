/*
 * Plain mutable holder; any code sets or reads the three angles directly.
 */
package sensors;

/**
 * The device orientation in degrees, as the compass drawings read it.
 */
public final class OrientationState {
    public float azimuth;
    public float pitch;
    public float roll;
}
