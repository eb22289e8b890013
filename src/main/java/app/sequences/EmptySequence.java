/*
 * A single shared Kotlin sequence with no elements: iterating yields nothing, and drop or take
 * with any count returns the same instance.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(int count) {
        return INSTANCE;
    }
}
