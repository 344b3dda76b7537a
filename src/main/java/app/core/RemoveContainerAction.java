package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Close action given to each attached ParticipantListFragment. It removes whatever fragment sits
 * in the session container.
 */
public final class RemoveContainerAction extends Lambda implements Function0 {
    public final PresenterCamViewFragment fragment;

    public RemoveContainerAction(PresenterCamViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        invokeRemoveContainer();
        return Unit.INSTANCE;
    }

    public final void invokeRemoveContainer() {
        this.fragment.removeContainerFragment();
    }
}
