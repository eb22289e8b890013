/*
 * Pairs the latest accelerometer and magnetometer readings into orientation angles for one
 * listener. Construct it, set listener, then call start() and stop() to register and unregister
 * for both sensors at game rate. Each event copies its values into gravity or geomagnetic. Once
 * both sensors have reported, every event from either recomputes the rotation matrix and sends
 * orientation, azimuth and tilt, in that order. The arrays are reused for every event.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and the magnetometer between start() and stop() and hands the
 * orientation they give, in degrees, to listener.
 */
public final class SensorHolder implements SensorEventListener {
    public SensorUpdateListener listener;

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] inclination = new float[9];
    private final float[] orientation = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    public SensorHolder(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            // These flags are never reset, so after stop() and start() the first new event pairs
            // with the other sensor's older reading.
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
            if (listener != null) {
                // The length of the field vector, e.g. (30, 0, 40) µT gives 50; it is sent on
                // every magnetometer event, before the pairing check.
                listener.onValueChanged((float) Math.sqrt(geomagnetic[0] * geomagnetic[0]
                        + geomagnetic[1] * geomagnetic[1] + geomagnetic[2] * geomagnetic[2]));
            }
        }
        if (!hasGravity || !hasGeomagnetic || listener == null
                || !SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientation);
        // getOrientation gives radians in -π..π; adding 360 and taking the remainder maps, e.g.,
        // -90° to 270° and leaves 45° as 45°.
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
        listener.onOrientationChanged(azimuth, (float) Math.toDegrees(orientation[1]), (float) Math.toDegrees(orientation[2]));
        listener.onAzimuthChanged(azimuth);
        listener.onTiltChanged((float) Math.toDegrees(SensorManager.getInclination(inclination)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
