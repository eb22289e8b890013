/*
 * A mutable reading that callers fill and views read on draw. set writes only the orientation;
 * value is written directly.
 */
package com.solletor.compass.maps.digitalcompass.View;

/**
 * The latest reading a compass view draws: orientation in degrees and the magnetic field strength in
 * microtesla.
 */
public final class SensorValue {
    public float azimuth;
    public float pitch;
    public float roll;
    public float value;

    public void set(float azimuth, float pitch, float roll) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
    }
}
