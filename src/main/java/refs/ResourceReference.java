/*
 * The resource is held weakly, and after the resource is collected this reference is placed on the
 * queue given here.
 */
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource, enqueued once the resource is collected. */
public class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
    }
}
