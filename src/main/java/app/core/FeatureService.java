package app.core;

/**
 * Feature service: the billing check's result taken at start-up and the shared callback holder.
 */
public final class FeatureService
{
    public final Object features;
    public final boolean featureEnabled;
    public final CallbackHolder callbacks;

    public FeatureService(Object features, boolean featureEnabled, CallbackHolder callbacks)
    {
        this.features = features;
        this.featureEnabled = featureEnabled;
        this.callbacks = callbacks;
    }
}
