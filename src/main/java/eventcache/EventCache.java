/*
 * Process-wide static state: two id sets, a flush counter and one event list, shared by every
 * caller.
 */
package eventcache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/** Events waiting to be sent, and the ids of sends pending or done (DispatchRunnable kind 25 requeues them). */
public final class EventCache {
    public static final Collection<Integer> processedIds = new HashSet<>();
    public static final Collection<Integer> pendingIds = new HashSet<>();
    public static int flushCount;
    private static final List<Object> events = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy, so callers change the queue in place.
     */
    public static List<Object> pendingEvents() {
        return events;
    }
}
