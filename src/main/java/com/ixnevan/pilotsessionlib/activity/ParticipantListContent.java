package com.ixnevan.pilotsessionlib.activity;

import app.ParticipantItems;
import app.ParticipantItemsKt;
import app.ParticipantListKt;
import app.ParticipantsHeaderKt;
import app.core.SessionInfoViewModel;

import app.core.c70;
import app.core.fr1;
import app.core.g3;
import app.core.hh4;
import app.core.hq1;
import app.core.i30;
import app.core.i52;
import app.core.ih0;
import app.core.iq4;
import app.core.j60;
import app.core.k30;
import app.core.kc;
import app.core.m60;
import app.core.mm4;
import app.core.n51;
import app.core.p51;
import app.core.p60;
import app.core.r60;
import app.core.tq3;
import app.core.vq1;
import app.core.wc;
import app.core.x41;
import app.core.xh4;
import app.core.z82;

/**
 * Builds the header and the participant list for the activity it is given.
 */
public final class ParticipantListContent extends hq1 implements n51 {

    public final ParticipantsActivity activity;

    public ParticipantListContent(ParticipantsActivity activity) {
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

        // Same skip rule as in SessionContent: skip only when changed & 11 equals 2 and
        // composer.t() is true.
        if (($changed & 0xb) == 0x2 && $composer.t()) {
            $composer.A();

        } else {
            if (r60.O()) {
                // The key -1024979397 must match the one SessionContent passes to r50.b for this
                // content.
                r60.Z(-1024979397, $changed, -1, "com.ixnevan.pilotsessionlib.activity.ParticipantsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ParticipantsActivity.kt:62)");
            }
            z82 modifier = iq4.d(z82.B);
            cls = activity;
            $composer.e(-483455358);
            i52 columnMeasurePolicy = i30.a(wc.a.f(), g3.a_4.k(), $composer, 0);
            $composer.e(-1323940314);
            ih0 localDensity = $composer.F(c70.e());
            vq1 layoutDirection = $composer.F(c70.j());
            mm4 localViewConfiguration = $composer.F(c70.n());
            m60.a aVar = m60.w;
            x41<m60> factory = aVar.a();

            p51<tq3<m60>, p60, Integer, hh4> skippableUpdate;
            skippableUpdate = fr1.a(modifier);
            if (!($composer.v() instanceof kc)) {
                j60.c();
            }
            $composer.s();
            // Exactly one of C(factory) and G() runs.
            if ($composer.m()) {
                $composer.C(factory);
            } else {
                $composer.G();
            }
            $composer.u();

            p60 updater = xh4.a($composer);
            xh4.b(updater, columnMeasurePolicy, aVar.d());
            xh4.b(updater, localDensity, aVar.b());
            xh4.b(updater, layoutDirection, aVar.c());
            xh4.b(updater, localViewConfiguration, aVar.f());
            $composer.h();

            skippableUpdate.I(tq3.a(tq3.b($composer)), $composer, 0);
            $composer.e(2058660585);
            k30 columnScope = k30.a;
            // The header gets the activity's closeAction, so triggering it runs CloseAction.
            ParticipantsHeaderKt.ParticipantsHeader(ParticipantsActivity.access$getCloseAction(cls), null, $composer, 0, 2);
            SessionInfoViewModel sessionInfoViewModel = ParticipantsActivity.access$getParticipantListViewModel$p(cls);

            // Participants are read again from the view model on every run. All ids go to the
            // shared ParticipantIdCallback, which ignores them.
            ParticipantListKt.ParticipantList(ParticipantItemsKt.toParticipantItems(sessionInfoViewModel.getParticipants()), ParticipantIdCallback.INSTANCE, null, $composer, ParticipantItems.STABILITY | 0x30, 4);
            $composer.M();
            $composer.N();
            $composer.M();
            $composer.M();

            if (r60.O()) {
                r60.Y();
            }
        }
    }
}
