package sensors;

import android.content.Context;

public final class SensorHolder {
    public SensorUpdateListener listener;

    public SensorHolder(Context context) {}

    public void start() {}

    public void stop() {}
}
