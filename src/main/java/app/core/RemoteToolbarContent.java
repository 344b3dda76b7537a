/*
 * Outer Compose content for the remote toolbar. On each composition it wraps
 * RemoteToolbarInnerContent in ToolbarTheme and then marks the hosting ComposeView visible.
 * PresenterCamViewFragment always installs it under key 82242209, the same key traced here.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoteToolbarContent extends Lambda implements Function2 {
    public final ComposeView composeView;
    public final RemoteToolbarViewModel toolbar;

    public RemoteToolbarContent(ComposeView composeView, RemoteToolbarViewModel toolbar) {
        super(2);
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    public final void render(Composer composer, int i) {
        // Compose changed-mask check: when the mask reports no changed input and the composer
        // allows skipping, the group is skipped and nothing below runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(82242209, i, -1, "com.ixnevan.pilotlitesessionlib.fragments.PilotLitePresenterCamViewContainerFragment.initToolbar.<anonymous>.<anonymous> (PilotLitePresenterCamViewContainerFragment.kt:326)");
        }
        ToolbarThemeKt.ToolbarTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 411998244, true, new RemoteToolbarInnerContent(this.toolbar)), composer, 48, 1);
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
