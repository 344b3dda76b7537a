package app.core;

/**
 * State of the configuration cache: whether it is loading, and its status.
 */
public final class CacheState
{
    public final boolean loading;
    public final CacheStatus status;

    public CacheState(boolean loading, CacheStatus status)
    {
        this.loading = loading;
        this.status = status;
    }
}
