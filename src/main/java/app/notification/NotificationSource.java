/*
 * An empty marker interface with no methods to implement.
 */
package app.notification;

public interface NotificationSource {
}
