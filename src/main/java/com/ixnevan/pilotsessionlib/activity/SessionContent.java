package com.ixnevan.pilotsessionlib.activity;

import app.core.hh4;
import app.core.hq1;
import app.core.iq3;
import app.core.n51;
import app.core.p60;
import app.core.r50;
import app.core.r60;
import app.core.yy3;
import app.core.z82;

/**
 * Wraps ParticipantListContent, passing along the same activity.
 */
public final class SessionContent extends hq1 implements n51 {

    public final ParticipantsActivity activity;

    public SessionContent(ParticipantsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object r0(Object composer, Object changed) {
        this.invoke((p60)composer, ((Number)changed).intValue());
        return hh4.a;
    }

    public final void invoke(p60 $composer, int $changed) {
        ParticipantsActivity cls;
        // Skips only when changed & 11 equals 2 and composer.t() is true. For example, changed = 2
        // may skip, but changed = 3 always draws.
        if (($changed & 0xb) == 0x2 && $composer.t()) {
            $composer.A();
        } else {
            if (r60.O()) {
                r60.Z(2136514303, $changed, -1, "com.ixnevan.pilotsessionlib.activity.ParticipantsActivity.onCreate.<anonymous>.<anonymous> (ParticipantsActivity.kt:61)");
            }

            cls = activity;
            // The key -1024979397 must match the one ParticipantListContent passes to r60.Z.
            yy3.a(iq3.j(z82.B, 0.0F, 1, null), null, 0L, 0L, null, 0.0F, (n51) r50.b($composer, -1024979397, true, new ParticipantListContent(cls)), $composer, 1572870, 62);

            if (r60.O()) {
                r60.Y();
            }
        }
    }

}
