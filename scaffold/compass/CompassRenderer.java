package compass;

import android.content.Context;
import android.graphics.Canvas;

import sensors.OrientationState;

public final class CompassRenderer {
    public final OrientationState orientation = new OrientationState();

    public CompassRenderer(Context context, int mode) {}

    public final void drawDial(Canvas canvas) {}

    public final String getDirectionName() {
        return "";
    }
}
