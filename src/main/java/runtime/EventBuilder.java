/*
 * A mutable builder whose build checks three required parts and then returns the builder itself as
 * the event.
 */
package runtime;

import java.util.Map;

/** Collects the parts of an event; build() gives the filled event. */
public class EventBuilder {
    public Map<String, String> metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedBytes payload;
    public Integer code;
    public Object productId;

    public Object build() {
        // The two times, code and productId are optional. A missing transport name, payload or
        // metadata throws instead.
        if (transportName == null || payload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return this;
    }
}
