package app.core;

public final class StateSource implements EnabledFlowProvider {

    public static final StateSource instance = new StateSource();
    // Replaceable implementation that all calls are forwarded to.
    public static EnabledFlowProvider delegate = new DefaultEnabledFlowProvider();

    @Override
    public LazyValue<Boolean> getEnabledFlow() {
        // delegate is read on every call, so replacing it also redirects calls already routed
        // through instance.
        return delegate.getEnabledFlow();
    }
}
