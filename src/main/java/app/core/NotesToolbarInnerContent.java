/*
 * Inner Compose content for the notes toolbar. It passes the view model's current state to
 * NotesToolbar with a null second argument. NotesToolbarContent creates it through
 * composableLambda with key 2097193600, which matches the trace key used here.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotesToolbarInnerContent extends Lambda implements Function2 {
    public final NotesToolbarViewModel notes;

    public NotesToolbarInnerContent(NotesToolbarViewModel notes) {
        super(2);
        this.notes = notes;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2097193600, i, -1, "com.ixnevan.pilotlitesessionlib.fragments.PilotLitePresenterCamViewContainerFragment.initToolbar.<anonymous>.<anonymous>.<anonymous> (PilotLitePresenterCamViewContainerFragment.kt:340)");
        }
        // The state is read inside the composition, so each recomposition draws whatever state the
        // view model holds at that moment.
        NotesToolbarKt.NotesToolbar(this.notes.getState(), null, composer, NotesToolbarState.$stable, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
