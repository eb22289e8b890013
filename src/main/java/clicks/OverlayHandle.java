/*
 * A single callback, release, which receives an int reason code when the overlay closes.
 */
package clicks;

/** An open overlay; release closes it, giving the reason code. */
public interface OverlayHandle {
    void release(int reason);
}
