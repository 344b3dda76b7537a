package app.core;

/**
 * Configuration cache service: the shared handler, the cache state source and its two switches.
 */
public final class ConfigCacheService
{
    public final VoiceCommandHelper handler;
    public final CacheStateSource cacheStateSource;
    public final boolean preload;
    public final boolean persistent;

    public ConfigCacheService(VoiceCommandHelper handler, CacheStateSource cacheStateSource, boolean preload, boolean persistent)
    {
        this.handler = handler;
        this.cacheStateSource = cacheStateSource;
        this.preload = preload;
        this.persistent = persistent;
    }
}
