package app.core;

/** A resolved target size in pixels; two sizes are equal when width and height match. */
public final class ViewSize
{
    public final int width;
    public final int height;

    public ViewSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof ViewSize && ((ViewSize) obj).width == width && ((ViewSize) obj).height == height;
    }

    @Override
    public int hashCode()
    {
        return 31 * width + height;
    }

    @Override
    public String toString()
    {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}
