/*
 * Whatever kind it was built with, invoke does no work and just returns Unit.INSTANCE; kind is
 * only stored.
 */
package app.sequences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action with nothing to do (kind 2: the intro interstitial's impression).
 */
public final class SequenceAction implements Function0<Unit> {
    public final int kind;

    public SequenceAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
