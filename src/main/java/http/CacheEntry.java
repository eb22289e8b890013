/*
 * A mutable record of a cached response: body bytes, etag and date values, freshness times and
 * headers. All fields are public so callers can assign them directly.
 */
package http;

import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map<String, String> responseHeaders;
    public List<?> allResponseHeaders;
}
