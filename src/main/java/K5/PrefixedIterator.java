/*
 * Filters a source's keys lazily, yielding only those that begin with prefix; keys() is asked
 * once, at construction. hasNext scans ahead and buffers one match in next, and next hands it out.
 */
package K5;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the keys of a source that start with a prefix. */
public class PrefixedIterator implements Iterator<String> {
    public final Object owner;
    private final Iterator<String> keys;
    private final String prefix;
    private String next;

    public PrefixedIterator(Object owner, KeyedSource source, String prefix) {
        this.owner = owner;
        this.keys = source.keys();
        this.prefix = prefix;
    }

    @Override
    public boolean hasNext() {
        while (next == null && keys.hasNext()) {
            String key = keys.next();
            if (key.startsWith(prefix)) {
                next = key;
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String key = next;
        // Clearing the buffer lets the following hasNext scan onward; e.g. keys a1, b, a2 with
        // prefix a give a1, then a2, then nothing.
        next = null;
        return key;
    }
}
