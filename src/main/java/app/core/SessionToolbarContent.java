/*
 * Outer Compose content for the session toolbar. On each composition it wraps
 * SessionToolbarInnerContent in ToolbarTheme and then marks the hosting ComposeView visible.
 * PresenterCamViewFragment installs it under key -529754218, the same key traced here, and only
 * when a CamViewPresenter was created.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionToolbarContent extends Lambda implements Function2 {
    public final ComposeView composeView;
    public final CamViewPresenter camViewPresenter;

    public SessionToolbarContent(ComposeView composeView, CamViewPresenter camViewPresenter) {
        super(2);
        this.composeView = composeView;
        this.camViewPresenter = camViewPresenter;
    }

    public final void render(Composer composer, int i) {
        // Compose changed-mask check: when the mask reports no changed input and the composer
        // allows skipping, the group is skipped and nothing below runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-529754218, i, -1, "com.ixnevan.pilotlitesessionlib.fragments.PilotLitePresenterCamViewContainerFragment.initToolbar.<anonymous>.<anonymous>.<anonymous> (PilotLitePresenterCamViewContainerFragment.kt:313)");
        }
        ToolbarThemeKt.ToolbarTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -895854375, true, new SessionToolbarInnerContent(this.camViewPresenter)), composer, 48, 1);
        // Visibility is set during composition, so the ComposeView shows only once its content has
        // been composed.
        this.composeView.setVisibility(0);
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
