package app.core;

/**
 * What an image request fetches: the source, the size to decode at (0 for the original size),
 * its priority and cache use.
 */
public final class LoadRequest
{
    public final String url;
    public final int width;
    public final int height;
    public final ImageLoader.LoadPriority priority;
    public final boolean skipMemoryCache;
    public final boolean skipDiskCache;

    public LoadRequest(String url, int width, int height, ImageLoader.LoadPriority priority, boolean skipMemoryCache, boolean skipDiskCache)
    {
        this.url = url;
        this.width = width;
        this.height = height;
        this.priority = priority;
        this.skipMemoryCache = skipMemoryCache;
        this.skipDiskCache = skipDiskCache;
    }
}
