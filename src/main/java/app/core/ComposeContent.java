package app.core;

final class ComposeContent extends LambdaBase implements TwoArgFunction {
    final ParticipantListFragment fragment;

    ComposeContent(ParticipantListFragment participantListFragment) {
        super(2);
        this.fragment = participantListFragment;
    }

    public final void render(ComposeContext composer, int i) {
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1426823336, i, -1, "com.example.sessionlib.fragments.FullParticipantListFragment.onViewCreated.<anonymous> (FullParticipantListFragment.kt:80)");
            }
            ThemeWrapper.wrap(false, ComposableLambdas.rememberLambda(composer, 1066276779, true, new ParticipantListScaffold(this.fragment)), composer, 48, 1);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((ComposeContext) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
