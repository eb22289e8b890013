/*
 * Mutable event record with untyped fields; productInfo stays null unless assigned.
 */
package transport;

/** An event to send: its priority, payload and optional product info. */
public class TransportEvent {
    public Object priority;
    public Object payload;
    public ProductInfo productInfo;

    public static class ProductInfo {
        public Object productId;
    }
}
