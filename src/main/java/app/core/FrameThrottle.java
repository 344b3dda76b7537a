package app.core;

/**
 * Lets frames through at most at the given rate: isReady is true once a frame interval has
 * passed since the last frame it let through.
 */
public final class FrameThrottle
{
    private final long intervalNanos;
    private long last;

    public FrameThrottle(float maxFps)
    {
        intervalNanos = (long) (1e9 / maxFps);
    }

    public boolean isReady()
    {
        long now = System.nanoTime();
        if (last != 0 && now - last < intervalNanos)
        {
            return false;
        }
        last = now;
        return true;
    }
}
