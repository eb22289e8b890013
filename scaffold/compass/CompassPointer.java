package compass;

import android.content.Context;
import android.graphics.Point;

import sensors.OrientationState;

public final class CompassPointer {
    public Point center;
    public float scale;
    public final OrientationState orientation = new OrientationState();

    public CompassPointer(Context context) {}

    public final float[] computeVector() {
        return new float[2];
    }
}
