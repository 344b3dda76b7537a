package app.core;

/**
 * Plays a GIF into a render target, one frame every 40 ms, on the given surface.
 */
public final class GifRenderer
{
    public static final long FRAME_MILLIS = 40;
    public final SurfaceFactory surface;
    public GifImage image;
    public RenderTarget target;
    public long startMillis;

    public GifRenderer(SurfaceFactory surface)
    {
        this.surface = surface;
    }

    public void setSource(GifImage image, RenderTarget target)
    {
        this.image = image;
        this.target = target;
        this.startMillis = System.currentTimeMillis();
    }

    /** The frame shown now, or -1 once the animation has played through. */
    public int currentFrame()
    {
        long frame = (System.currentTimeMillis() - startMillis) / FRAME_MILLIS;
        return image == null || frame >= image.getFrameCount() ? -1 : (int) frame;
    }
}
