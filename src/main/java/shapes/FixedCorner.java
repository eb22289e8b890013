/*
 * Corner subclass whose size is set once in the constructor.
 */
package shapes;

public final class FixedCorner extends Corner {
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }
}
