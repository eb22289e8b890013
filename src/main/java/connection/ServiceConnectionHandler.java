/*
 * Only a back-reference to its manager, typed Object, so users cast before calling it.
 */
package connection;

/** The connection callback of a bound service; manager is the clicks.ServiceConnectionManager it reports to. */
public class ServiceConnectionHandler {
    public Object manager;
}
