/*
 * One-argument function object shared through INSTANCE and handed to the participant list as its
 * id callback. invoke unboxes the argument as a Number into a long, calls handleParticipantId and
 * returns Unit.
 */
package com.ixnevan.pilotsessionlib.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParticipantIdCallback extends Lambda implements Function1 {
    public static final ParticipantIdCallback INSTANCE = new ParticipantIdCallback();

    public ParticipantIdCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object participantId) {
        this.handleParticipantId(((Number)participantId).longValue());
        return Unit.INSTANCE;
    }

    public final void handleParticipantId(long participantId) {
    }
}
