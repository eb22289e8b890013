/*
 * Holds a boundary object and a kind; call turns the boundary into an app-side peer object.
 */
package app.peer;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/** Makes the app-side peer of a boundary object; kind 5 makes a reply proxy. */
public class PeerFactory implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Each call ignores kind, casts boundary to the reply-proxy boundary type (which throws if
        // it is another type), and returns a new JavaScriptReplyProxyImpl.
        return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) boundary);
    }
}
