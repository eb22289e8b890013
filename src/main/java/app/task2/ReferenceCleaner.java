/*
 * The queue is created with the object but typed as Object; cleanUp just calls clear on the
 * reference it is handed.
 */
package app.task2;

import java.lang.ref.ReferenceQueue;

import refs.ResourceReference;

/** Holds a component and the queue its collected resource references arrive on. */
public class ReferenceCleaner {
    public Object component;
    public final Object referenceQueue = new ReferenceQueue<Object>();

    public void cleanUp(ResourceReference reference) {
        reference.clear();
    }
}
