package app.core;

import android.util.Size;

/**
 * The surface buffer size for a view: the view's size scaled to fit into the desired resolution
 * (turned to the view's orientation), keeping the view's aspect ratio.
 */
public final class SurfaceSizeCalculator
{
    public static final SurfaceSizeCalculator INSTANCE = new SurfaceSizeCalculator();

    public Size fitToResolution(Size current, Size desired)
    {
        if (current.getWidth() <= 0 || current.getHeight() <= 0)
        {
            return desired;
        }
        boolean portrait = current.getHeight() > current.getWidth();
        int dw = portrait ? Math.min(desired.getWidth(), desired.getHeight()) : Math.max(desired.getWidth(), desired.getHeight());
        int dh = portrait ? Math.max(desired.getWidth(), desired.getHeight()) : Math.min(desired.getWidth(), desired.getHeight());
        float scale = Math.min(dw / (float) current.getWidth(), dh / (float) current.getHeight());
        return new Size(Math.round(current.getWidth() * scale), Math.round(current.getHeight() * scale));
    }
}
