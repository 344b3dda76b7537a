package app.core;

public final class ScopedStarter extends BaseViewModel implements Observer2 {
    /**
     * starterArgs is neither stored nor passed on. Only the ScopeFactory scope reaches the base.
     */
    public ScopedStarter(StarterArgs starterArgs) {
        super(ScopeFactory.create());
    }
}
