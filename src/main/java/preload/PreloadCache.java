/*
 * Stores a single fixed kind value, set by its constructor.
 */
package preload;

public final class PreloadCache {
    public final int kind;

    public PreloadCache(int kind) {
        this.kind = kind;
    }
}
