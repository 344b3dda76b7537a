/*
 * One shared holder that keeps the PlatformService last passed to register; service is null until
 * the first call.
 */
package app.core;

/**
 * Holds the registered {@link PlatformService}.
 */
public final class PlatformServiceHolder
{
    public static final PlatformServiceHolder INSTANCE = new PlatformServiceHolder();
    public PlatformService service;

    public void register(PlatformService service)
    {
        this.service = service;
    }
}
