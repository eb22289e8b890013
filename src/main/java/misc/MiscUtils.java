/*
 * tempFile names a sibling of cacheFile's path with .temp added. farthestCornerDistance takes the
 * farther edge on each axis.
 */
package misc;

import java.io.File;

/** Cache file paths and reveal geometry. */
public final class MiscUtils {
    public static File cacheFile(String dir, String name) {
        return new File(dir, name);
    }

    public static File tempFile(String dir, String name) {
        return new File(dir, name + ".temp");
    }

    /** The distance from the point to the farthest corner of a width x height box. */
    public static float farthestCornerDistance(float x, float y, int width, int height) {
        // For x = 30 and width = 100, max(900, 4900) = 4900, the squared distance to the far edge.
        // The vertical term is chosen the same way before the square root.
        float left = Math.max(x * x, (width - x) * (width - x));
        float top = Math.max(y * y, (height - y) * (height - y));
        return (float) Math.sqrt(left + top);
    }
}
