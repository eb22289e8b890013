package sensors;

public interface SensorUpdateListener {
    void onOrientationChanged(float azimuth, float pitch, float roll);

    default void onValueChanged(float value) {}

    default void onAzimuthChanged(float azimuth) {}

    default void onTiltChanged(float tilt) {}
}
