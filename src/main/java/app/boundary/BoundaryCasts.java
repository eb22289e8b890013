/*
 * Exposes an InvocationHandler from the WebView provider as an instance of the given boundary
 * interface, through the support-library reflection helper.
 */
package app.boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/** Views a WebView boundary object through a boundary interface. */
public final class BoundaryCasts {
    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
