/*
 * Draws the dial with a CompassRenderer that is turned only by azimuth. Callers write readings
 * into the SensorValue returned by getSensorValue, and both onDraw and getSW_Value copy its
 * azimuth into the renderer. Attaching posts a TaskRunnable of kind 6; detaching removes
 * everything pending on the handler.
 */
package com.solletor.compass.maps.digitalcompass.View;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.runnables.TaskRunnable;
import compass.CompassRenderer;

/** The dial over the map screen's map: it turns with the heading, redrawn every 16 ms (TaskRunnable kind 6). */
public class CompassMapView extends View {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final SensorValue sensorValue = new SensorValue();
    private final CompassRenderer renderer;

    public CompassMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes 1 as the second argument, where CompassView and CompassViewLocationInfo pass 0.
        renderer = new CompassRenderer(context, 1);
    }

    public SensorValue getSensorValue() {
        return sensorValue;
    }

    /** Degrees and direction name of the heading, e.g. {"90°", "East"}. */
    public String[] getSW_Value() {
        // Sets the renderer's azimuth before asking for the name, so the name matches the degrees
        // even between draws.
        renderer.orientation.azimuth = sensorValue.azimuth;
        // 89.6 shows as "90°"; the value is not wrapped, so 360.4 shows as "360°".
        return new String[]{Math.round(sensorValue.azimuth) + "°", renderer.getDirectionName()};
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(new TaskRunnable(this, 6));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.orientation.azimuth = sensorValue.azimuth;
        renderer.drawDial(canvas);
    }
}
