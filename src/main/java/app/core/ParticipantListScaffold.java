package app.core;

public final class ParticipantListScaffold extends LambdaBase implements TwoArgFunction {
    public final ParticipantListFragment fragment;

    public ParticipantListScaffold(ParticipantListFragment participantListFragment) {
        super(2);
        this.fragment = participantListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((ComposeContext) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void render(ComposeContext composer, int i) {
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1066276779, i, -1, "com.example.sessionlib.fragments.FullParticipantListFragment.onViewCreated.<anonymous>.<anonymous> (FullParticipantListFragment.kt:81)");
        }
        float f = 0.0f;
        SurfaceContainer.render(SizeModifiers.fillMaxSizeDefault(ModifierRoot.EMPTY, f, 1, null), null, 0L, 0L, f, f, null, ComposableLambdas.rememberLambda(composer, -953072080, true, new ParticipantListContent(this.fragment)), composer, 12582918, 126);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
