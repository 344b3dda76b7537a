package app.core;

public enum CacheStatus
{
    CACHED
}
