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
 * CompassActivity's drawn dial. While attached it redraws about every 16 ms through TaskRunnable
 * kinds 8 and 7; lock() holds the heading it shows.
 */
public class CompassView extends View {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CompassRenderer renderer;
    public boolean locked;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new CompassRenderer(context, 0);
    }

    public void setOrientation(float azimuth, float pitch, float roll) {
        if (locked) {
            return;
        }
        renderer.orientation.azimuth = azimuth;
        renderer.orientation.pitch = pitch;
        renderer.orientation.roll = roll;
    }

    public void lock() {
        locked = true;
    }

    public void unlock() {
        locked = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(new TaskRunnable(this, 8));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.drawDial(canvas);
    }
}
