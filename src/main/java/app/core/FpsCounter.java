package app.core;

/**
 * Frames per second over the last second of frames counted with onFrame.
 */
public final class FpsCounter
{
    private long windowStart = System.nanoTime();
    private int frames;
    private float fps;

    public synchronized void onFrame()
    {
        frames++;
        long now = System.nanoTime();
        if (now - windowStart >= 1_000_000_000L)
        {
            fps = frames * 1e9f / (now - windowStart);
            frames = 0;
            windowStart = now;
        }
    }

    public synchronized float getFps() { return fps; }
}
