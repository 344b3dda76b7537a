/*
 * Innermost participant list content. It reads the fragment's view model through the static
 * accessor, turns its participants into list items and renders them with ParticipantList, passing
 * the no-op ElapsedTimeHandler. It composes only after onViewCreated has assigned the view model,
 * because a null view model throws.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParticipantListContent extends Lambda implements Function2 {
    /**
     * Source of the view model; read on every recomposition, so a replaced view model is picked
     * up.
     */
    public final ParticipantListFragment fragment;

    public ParticipantListContent(ParticipantListFragment participantListFragment) {
        super(2);
        this.fragment = participantListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // An unchanged input while the composer is skipping lets the previous output stand.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-953072080, i, -1, "com.example.sessionlib.fragments.FullParticipantListFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (FullParticipantListFragment.kt:82)");
        }
        ParticipantListFragment participantListFragment = this.fragment;
        // Reads the field through the static accessor, because the field is only assigned in
        // onViewCreated.
        SessionInfoViewModel participantListViewModel = ParticipantListFragment.getParticipantListViewModel$p(participantListFragment);
        if (participantListViewModel == null) {
            // Throws, so the null assignment after it is never used.
            Intrinsics.throwUninitializedPropertyAccessException("participantListViewModel");
            participantListViewModel = null;
        }
        ElapsedTimeHandler handler = ElapsedTimeHandler.INSTANCE;
        int stateFlag = ParticipantItems.STABILITY;
        // The participant list is converted to items on every recomposition; the flag word
        // combines 48 with ParticipantItems.STABILITY.
        ParticipantListKt.ParticipantList(ParticipantItemsKt.toParticipantItems(participantListViewModel.getParticipants()), handler, null, composer, 48 | stateFlag, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
