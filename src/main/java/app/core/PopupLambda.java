package app.core;

public final class PopupLambda extends LambdaBase implements TwoArgFunction {
    public static final PopupLambda INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        this.render((ComposeContext) p1, ((Number) p2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void render(ComposeContext p1, int p2) {
        if ((p2 & 11) == 2 && p1.isSkipping()) {
            p1.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress())
            ComposeTracing.traceEventStart(
                -1131826196,
                p2,
                -1,
                "androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt.lambda-1.<anonymous> (AndroidPopup.android.kt:446)"
            );
        if (ComposeTracing.isTraceInProgress())
            ComposeTracing.traceEventEnd();
    }

    static {
        INSTANCE = new PopupLambda();
    }

    public PopupLambda() {
        super(2);
    }
}
