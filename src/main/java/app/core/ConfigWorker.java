package app.core;

public final class ConfigWorker extends BaseViewModel implements Observer2 {
    /**
     * workerParams is neither stored nor passed on. Only the WorkerScopeFactory scope reaches the
     * base.
     */
    public ConfigWorker(WorkerParams workerParams) {
        super(WorkerScopeFactory.create());
    }
}
