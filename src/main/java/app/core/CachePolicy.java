package app.core;

/**
 * How an image request uses the caches: NO_CACHE skips the memory cache when loading, NO_STORE
 * keeps the result out of the disk cache.
 */
public enum CachePolicy
{
    NO_CACHE,
    NO_STORE
}
