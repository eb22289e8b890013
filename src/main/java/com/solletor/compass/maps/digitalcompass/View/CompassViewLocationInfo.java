/*
 * Keeps two readings, one for the dial and one for the map, each a SensorValue that callers fill.
 * onDraw copies the dial reading's azimuth, pitch and roll into the renderer. The getters turn
 * either reading into degrees and a direction name, or the field strength into a μT string.
 * Attaching calls unlock, which posts a TaskRunnable of kind 10; detaching calls lock, which drops
 * every pending post on the handler.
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

/**
 * The dial of the compass-with-map screen: it turns with the heading and is redrawn every 16 ms
 * (TaskRunnable kinds 10 and 9) while attached and not locked. A second reading follows the map.
 */
public class CompassViewLocationInfo extends View {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final SensorValue sensorValue = new SensorValue();
    private final SensorValue sensorValueAtMap = new SensorValue();
    private final CompassRenderer renderer;

    public CompassViewLocationInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new CompassRenderer(context, 0);
    }

    public SensorValue getSensorValue() {
        return sensorValue;
    }

    public SensorValue getSensorValueAtMap() {
        return sensorValueAtMap;
    }

    /** Degrees and direction name of the dial's heading, e.g. {"90°", "East"}. */
    public String[] getSW_Value() {
        return headingOf(sensorValue);
    }

    /**
     * Same format as getSW_Value, but taken from the map reading.
     */
    public String[] getSW_Value_at_map() {
        return headingOf(sensorValueAtMap);
    }

    public String getMagneticValue() {
        // For example, a value of 47.6 shows as "48 μT".
        return Math.round(sensorValue.value) + " μT";
    }

    private String[] headingOf(SensorValue reading) {
        // Writes into the shared renderer, which then holds this reading's azimuth until the next
        // onDraw overwrites it.
        renderer.orientation.azimuth = reading.azimuth;
        return new String[]{Math.round(reading.azimuth) + "°", renderer.getDirectionName()};
    }

    /** Freezes the dial where it is. */
    public void lock() {
        // Drops every queued callback and message on this handler; nothing in this class posts
        // again until unlock.
        handler.removeCallbacksAndMessages(null);
    }

    public void unlock() {
        // Clears the queue first, so repeated unlock calls leave one TaskRunnable queued rather
        // than several.
        lock();
        handler.post(new TaskRunnable(this, 10));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unlock();
    }

    @Override
    protected void onDetachedFromWindow() {
        lock();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.orientation.azimuth = sensorValue.azimuth;
        renderer.orientation.pitch = sensorValue.pitch;
        renderer.orientation.roll = sensorValue.roll;
        renderer.drawDial(canvas);
    }
}
