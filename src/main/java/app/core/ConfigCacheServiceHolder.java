/*
 * A single process-wide slot for the config cache service. register overwrites any earlier
 * service, and service stays null until the first register call.
 */
package app.core;

/**
 * Holds the registered {@link ConfigCacheService}.
 */
public final class ConfigCacheServiceHolder
{
    public static final ConfigCacheServiceHolder INSTANCE = new ConfigCacheServiceHolder();
    public ConfigCacheService service;

    public void register(ConfigCacheService service)
    {
        this.service = service;
    }
}
