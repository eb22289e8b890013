/*
 * Keeps open overlay handles in a HashMap keyed by any object id.
 */
package clicks;

import java.util.HashMap;
import java.util.Map;

/** The overlays a client has open, by id. */
public class OverlayClient {
    public final Map<Object, OverlayHandle> overlays = new HashMap<>();
}
