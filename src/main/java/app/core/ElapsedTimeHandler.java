/*
 * A stateless singleton callback that unboxes its Number argument to a long and ignores it.
 * ParticipantListContent hands it to ParticipantList, so elapsed-time events have no effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElapsedTimeHandler extends Lambda implements Function1 {

    public static final ElapsedTimeHandler INSTANCE = new ElapsedTimeHandler();

    public ElapsedTimeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.handleElapsed(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void handleElapsed(long elapsed) {
    }
}
