/*
 * Middle layer of the list's Compose tree, invoked inside AppTheme by ComposeContent. It remembers
 * a ParticipantListContent lambda for the fragment and places it in a Box that fills all available
 * space and aligns children top-start. The same skip check and optional trace events as in the
 * neighbouring lambdas bracket the work.
 */
package app.core;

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

public final class ParticipantListScaffold extends Lambda implements Function2 {
    /**
     * Forwarded unchanged to ParticipantListContent.
     */
    public final ParticipantListFragment fragment;

    public ParticipantListScaffold(ParticipantListFragment participantListFragment) {
        super(2);
        this.fragment = participantListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Reuses the previous output when nothing changed and the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1066276779, i, -1, "com.example.sessionlib.fragments.FullParticipantListFragment.onViewCreated.<anonymous>.<anonymous> (FullParticipantListFragment.kt:81)");
        }
        // The full-size container holding the list (the screen's surface).
        Function2 content = (Function2) ComposableLambdaKt.composableLambda(composer, -953072080, true, new ParticipantListContent(this.fragment));
        // Key -953072080 matches the trace key in ParticipantListContent; the Box's content
        // invokes that lambda with the composer it receives and the flag value 6.
        BoxKt.Box(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Alignment.Companion.getTopStart(), false,
                (box, inner, changed) -> (Unit) content.invoke(inner, 6), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
