/*
 * Inner Compose content for the session toolbar. It passes the CamViewPresenter's current state to
 * SessionToolbar with a null second argument. SessionToolbarContent creates it through
 * composableLambda with key -895854375, which matches the trace key used here.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionToolbarInnerContent extends Lambda implements Function2 {
    public final CamViewPresenter camViewPresenter;

    public SessionToolbarInnerContent(CamViewPresenter camViewPresenter) {
        super(2);
        this.camViewPresenter = camViewPresenter;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-895854375, i, -1, "com.ixnevan.pilotlitesessionlib.fragments.PilotLitePresenterCamViewContainerFragment.initToolbar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PilotLitePresenterCamViewContainerFragment.kt:314)");
        }
        // The state is read inside the composition, so each recomposition draws whatever state the
        // presenter holds, including HD and recording changes made through its listener.
        SessionToolbarKt.SessionToolbar(this.camViewPresenter.getState(), null, composer, SessionToolbarState.$stable, 2);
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
