/*
 * An immutable pairing of a raw Set of sources and one NotificationHolder, both fixed by the
 * constructor.
 */
package app.notification;

import java.util.Set;

/**
 * The notification sources known to the app, with the shared holder.
 */
public final class NotificationRegistry {
    public final Set sources;
    public final NotificationHolder holder;

    public NotificationRegistry(Set sources, NotificationHolder holder) {
        this.sources = sources;
        this.holder = holder;
    }
}
