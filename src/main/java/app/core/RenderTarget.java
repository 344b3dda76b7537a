package app.core;

/**
 * Where an animation frame is drawn: size, offset and whether it is flipped vertically.
 */
public final class RenderTarget
{
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean flipped;

    public void configure(int width, int height, int x, int y, boolean flipped)
    {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.flipped = flipped;
    }
}
