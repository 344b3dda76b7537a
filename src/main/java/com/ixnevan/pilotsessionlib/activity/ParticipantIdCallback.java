package com.ixnevan.pilotsessionlib.activity;

import app.core.hh4;
import app.core.hq1;
import app.core.z41;

public final class ParticipantIdCallback extends hq1 implements z41 {
    public static final ParticipantIdCallback INSTANCE = new ParticipantIdCallback();

    public ParticipantIdCallback() {
        super(1);
    }

    @Override
    public Object M(Object participantId) {
        // The argument must be a Number, or the cast throws ClassCastException.
        this.handleParticipantId(((Number)participantId).longValue());
        return hh4.a;
    }

    /**
     * The id is accepted and ignored.
     */
    public final void handleParticipantId(long participantId) {
    }
}
