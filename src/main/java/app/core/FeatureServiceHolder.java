/*
 * Keeps one process-wide FeatureService slot; register overwrites it, and service stays null until
 * register runs.
 */
package app.core;

/**
 * Holds the registered {@link FeatureService}.
 */
public final class FeatureServiceHolder
{
    public static final FeatureServiceHolder INSTANCE = new FeatureServiceHolder();
    public FeatureService service;

    public void register(FeatureService service)
    {
        this.service = service;
    }
}
