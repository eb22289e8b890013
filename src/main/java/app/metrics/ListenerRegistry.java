/*
 * Activities sit behind weak references, so being listed never keeps one from being collected;
 * frameListener is a single mutable field, null until set.
 */
package app.metrics;

import android.app.Activity;

import app.frames.FrameListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** The activities whose frame metrics are collected, and the listener that collects them. */
public class ListenerRegistry {
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public FrameListener frameListener;
}
