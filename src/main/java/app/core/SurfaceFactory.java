package app.core;

import android.content.Context;

/**
 * The quad an animation is drawn on, tinted with a colour; copies are tinted separately.
 */
public final class SurfaceFactory
{
    public final Context context;
    public final float[] color = {1f, 1f, 1f, 1f};

    public SurfaceFactory(Context context)
    {
        this.context = context;
    }

    public SurfaceFactory copy()
    {
        SurfaceFactory copy = new SurfaceFactory(context);
        System.arraycopy(color, 0, copy.color, 0, 4);
        return copy;
    }

    public void setColor(float r, float g, float b)
    {
        color[0] = r;
        color[1] = g;
        color[2] = b;
    }

    public float[] getColor() { return color; }
}
