package app.frames;

import android.view.Window;

/** Receives the frame metrics of an activity's window. */
public interface FrameListener extends Window.OnFrameMetricsAvailableListener {
}
