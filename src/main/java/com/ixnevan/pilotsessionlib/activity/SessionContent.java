/*
 * Composable content that fills the whole screen with a box anchored top-start and places the
 * participant list content inside it. ActivityContent creates it under AppTheme, and it builds
 * ParticipantListContent for the same activity as a composable lambda remembered under its own
 * key.
 */
package com.ixnevan.pilotsessionlib.activity;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionContent extends Lambda implements Function2 {

    public final ParticipantsActivity activity;

    public SessionContent(ParticipantsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        ParticipantsActivity cls;
        // Same skip test as the other content lambdas: the body is skipped only when the bits of
        // changed under 0xb equal 2 and the composer is skipping.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2136514303, $changed, -1, "com.ixnevan.pilotsessionlib.activity.ParticipantsActivity.onCreate.<anonymous>.<anonymous> (ParticipantsActivity.kt:61)");
            }

            cls = activity;
            // The key -1024979397 must match the one ParticipantListContent passes to traceEventStart.
            // The full-size container holding the list (the screen's surface).
            Function2 content = (Function2) ComposableLambdaKt.composableLambda($composer, -1024979397, true, new ParticipantListContent(cls));
            // The box lambda ignores its scope and calls the inner content with changed = 6. That
            // gives 2 under mask 0xb, which lets the inner content skip when the composer is
            // skipping.
            BoxKt.Box(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Alignment.Companion.getTopStart(), false,
                    (box, composer, changed) -> (Unit) content.invoke(composer, 6), $composer, 6, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
