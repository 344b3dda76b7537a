/*
 * Top-level Compose content of the participant list fragment. ParticipantListFragment passes an
 * instance to the list ComposeView. When composed, it wraps ParticipantListScaffold in AppTheme,
 * and the scaffold in turn builds ParticipantListContent. The chain is ComposeContent, then
 * AppTheme, then ParticipantListScaffold, then ParticipantListContent, and each step receives the
 * same fragment.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposeContent extends Lambda implements Function2 {
    /**
     * Passed on to the scaffold so the innermost content can read the fragment's view model.
     */
    final ParticipantListFragment fragment;

    ComposeContent(ParticipantListFragment participantListFragment) {
        super(2);
        this.fragment = participantListFragment;
    }

    public final void render(Composer composer, int i) {
        // (i & 11) == 2 means the caller reported no change that forces recomposition; when the
        // composer is also skipping, the previous output is reused.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1426823336, i, -1, "com.example.sessionlib.fragments.FullParticipantListFragment.onViewCreated.<anonymous> (FullParticipantListFragment.kt:80)");
            }
            // The scaffold lambda is remembered under key 1066276779, which matches the trace key
            // used inside ParticipantListScaffold.
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1066276779, true, new ParticipantListScaffold(this.fragment)), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
