package app.core;

/**
 * The current render size, read by nodes that are laid out in surface pixels.
 */
public final class SizeTracker
{
    public int width;
    public int height;

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
