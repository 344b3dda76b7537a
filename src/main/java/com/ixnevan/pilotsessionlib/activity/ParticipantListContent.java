/*
 * Composable content for the participants screen: a column with the header, wired to the
 * activity's close action, above the participant list built from the activity's session view
 * model. SessionContent wraps it in a remembered composable lambda, and the static accessors of
 * ParticipantsActivity supply the view model and the close action.
 */
package com.ixnevan.pilotsessionlib.activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.core.ParticipantItems;
import app.core.ParticipantItemsKt;
import app.core.ParticipantListKt;
import app.core.ParticipantsHeaderKt;
import app.core.SessionInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParticipantListContent extends Lambda implements Function2 {

    public final ParticipantsActivity activity;

    public ParticipantListContent(ParticipantsActivity activity) {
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

        // Skips only when the bits under mask 0xb equal 2 and the composer allows skipping.
        // SessionContent passes 6, and 6 & 0xb is 2, so this content can be skipped whenever the
        // composer reports skipping.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();

        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -1024979397 must match the one SessionContent passes to composableLambda for this
                // content.
                ComposerKt.traceEventStart(-1024979397, $changed, -1, "com.ixnevan.pilotsessionlib.activity.ParticipantsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ParticipantsActivity.kt:62)");
            }
            // The activity turns off decor fitting, so the content runs under the system bars;
            // this padding keeps the header and list out from under them.
            Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
            cls = activity;
            final ParticipantsActivity owner = cls;
            // A column: the header over the list.
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (column, composer, changed) -> {
                ParticipantsHeaderKt.ParticipantsHeader(ParticipantsActivity.access$getCloseAction(owner), null, composer, 0, 2);
                SessionInfoViewModel sessionInfoViewModel = ParticipantsActivity.access$getParticipantListViewModel$p(owner);

                // The items are rebuilt from getParticipants every time this lambda runs.
                ParticipantListKt.ParticipantList(ParticipantItemsKt.toParticipantItems(sessionInfoViewModel.getParticipants()), ParticipantIdCallback.INSTANCE, null, composer, ParticipantItems.STABILITY | 0x30, 4);
                return Unit.INSTANCE;
            }, $composer, 0, 0);

            // Closes the trace section only when tracing is in progress, matching the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
