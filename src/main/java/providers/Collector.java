/*
 * collected starts null, while pending starts as an empty list that can be used right away.
 */
package providers;

import java.util.ArrayList;
import java.util.Collection;

/** Collects provided values; until collected exists, the holders wait in pending (DispatchRunnable kind 20). */
public class Collector {
    public Collection<Object> collected;
    public final Collection<Object> pending = new ArrayList<>();
}
