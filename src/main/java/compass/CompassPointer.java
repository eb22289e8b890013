/*
 * Holds a pointer's path, paint, scale and view size together with its own OrientationState, and
 * converts that state's pitch and roll into a two-component offset sized by scale.
 */
package compass;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import sensors.OrientationState;

public final class CompassPointer {
	public final Context context;

	public Point center;
	public final Path path;
	public final Paint paint;

	public float scale;
	public int viewWidth;
	public int viewHeight;

	public boolean enabled;
	public final OrientationState orientation;

	{
		enabled = false;
		path = new Path();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		orientation = new OrientationState();
	}

	public CompassPointer(Context context) {
		this.context = context;
	}

	/**
	 * Each component is 370·scale·sin(angle), because cos(90° − a) equals sin(a); pitch 30° at
	 * scale 1 gives 185.
	 */
	public final float[] computeVector() {
		float[] vector = new float[2];

		vector[0] = (370f * scale) * (float) Math.cos(Math.toRadians(90 - orientation.pitch));
		vector[1] = (370f * scale) * (float) Math.cos(Math.toRadians(90 - orientation.roll));

		return vector;
	}
}
