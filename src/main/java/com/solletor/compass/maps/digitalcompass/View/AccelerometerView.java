/*
 * Draws a green circle placed by CompassPointer from the view's pitch and roll. Callers write the
 * tilt into the SensorValue returned by getSensorValue, and onDraw copies it into the pointer on
 * every draw. Attaching posts a TaskRunnable of kind 5 to the main handler, and detaching removes
 * every callback and message from that handler.
 */
package com.solletor.compass.maps.digitalcompass.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.runnables.TaskRunnable;
import compass.CompassPointer;

/** A bubble level: the bubble leaves the centre as the device tilts, redrawn every 33 ms (TaskRunnable kind 5). */
public class AccelerometerView extends View {
    /**
     * A main-looper handler, so posted tasks reach the view on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final SensorValue sensorValue = new SensorValue();
    private final CompassPointer pointer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointer = new CompassPointer(context);
        paint.setColor(Color.GREEN);
    }

    public SensorValue getSensorValue() {
        return sensorValue;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(new TaskRunnable(this, 5));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears all pending posts first, so no queued task touches the view after it leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Scales drawing to a 1000-unit square; a 500 by 800 view gives a scale of 0.5.
        pointer.scale = Math.min(getWidth(), getHeight()) / 1000f;
        pointer.center = new Point(getWidth() / 2, getHeight() / 2);
        pointer.orientation.pitch = sensorValue.pitch;
        pointer.orientation.roll = sensorValue.roll;
        // Works from the pitch and roll just written; elements 0 and 1 are used as x and y offsets
        // from the centre.
        float[] vector = pointer.computeVector();
        // The radius is 60 units of that scale, so 30 px at scale 0.5.
        canvas.drawCircle(pointer.center.x + vector[0], pointer.center.y + vector[1], 60 * pointer.scale, paint);
    }
}
