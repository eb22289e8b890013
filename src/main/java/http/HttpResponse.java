/*
 * Holds the three parts of a response in final fields. The constructor assigns them exactly as
 * passed, without copying or null checks.
 */
package http;

import java.util.List;
import java.util.Map;

/**
 * A network response: body, headers by name and every header as received.
 */
public final class HttpResponse {
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<?> allHeaders;

    public HttpResponse(byte[] data, Map<String, String> headers, List<?> allHeaders) {
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
    }
}
