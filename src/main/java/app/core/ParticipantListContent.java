package app.core;

public final class ParticipantListContent extends LambdaBase implements TwoArgFunction {
    public final ParticipantListFragment fragment;

    public ParticipantListContent(ParticipantListFragment participantListFragment) {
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
            ComposeTracing.traceEventStart(-953072080, i, -1, "com.example.sessionlib.fragments.FullParticipantListFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (FullParticipantListFragment.kt:82)");
        }
        ParticipantListFragment participantListFragment = this.fragment;
        SessionInfoViewModel participantListViewModel = ParticipantListFragment.getParticipantListViewModel$p(participantListFragment);
        if (participantListViewModel == null) {
            NullChecks.throwUninitialized("participantListViewModel");
            participantListViewModel = null;
        }
        ElapsedTimeHandler handler = ElapsedTimeHandler.INSTANCE;
        int stateFlag = ArgumentFlags.STATE;
        ParticipantListView.render(StateObservers.observe(participantListViewModel.getParticipantList()), handler, null, composer, 48 | stateFlag, 4);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
