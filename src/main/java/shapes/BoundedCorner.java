/*
 * Corner subclass carrying one size value, fixed at construction.
 */
package shapes;

/**
 * A corner of at most size.
 */
public final class BoundedCorner extends Corner {
    public final float size;

    public BoundedCorner(float size) {
        this.size = size;
    }
}
