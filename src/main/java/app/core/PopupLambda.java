/*
 * A stateless singleton composable body that emits no UI. A render call either skips its group or
 * opens and closes a trace event, and nothing else. ComposableSingletons wraps INSTANCE as its
 * lambda1.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PopupLambda extends Lambda implements Function2 {
    public static final PopupLambda INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        this.render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Between the trace start and end nothing is composed, so the group stays empty.
     */
    public final void render(Composer p1, int p2) {
        if ((p2 & 11) == 2 && p1.getSkipping()) {
            p1.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                -1131826196,
                p2,
                -1,
                "androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt.lambda-1.<anonymous> (AndroidPopup.android.kt:446)"
            );
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }

    static {
        // Created once at class load so every user shares the same instance.
        INSTANCE = new PopupLambda();
    }

    public PopupLambda() {
        super(2);
    }
}
