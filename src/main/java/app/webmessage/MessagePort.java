/*
 * Keeps the boundary port in a mutable field that is null until assigned.
 */
package app.webmessage;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** A message port of a posted message, over its boundary object. */
public class MessagePort {
    public WebMessagePortBoundaryInterface boundaryPort;
}
