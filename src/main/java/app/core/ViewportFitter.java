package app.core;

import android.graphics.Point;
import android.util.Size;

import kotlin.Pair;

/**
 * Where a frame of one size is shown inside a surface of another: as large as fits with the
 * frame's aspect ratio, centred (offset and size in surface pixels).
 */
public final class ViewportFitter
{
    private ViewportFitter()
    {
    }

    public static Pair<Point, Size> fit(Size frame, Size surface)
    {
        if (frame.getWidth() <= 0 || frame.getHeight() <= 0)
        {
            return new Pair<>(new Point(0, 0), surface);
        }
        float scale = Math.min(surface.getWidth() / (float) frame.getWidth(), surface.getHeight() / (float) frame.getHeight());
        int width = Math.round(frame.getWidth() * scale);
        int height = Math.round(frame.getHeight() * scale);
        return new Pair<>(new Point((surface.getWidth() - width) / 2, (surface.getHeight() - height) / 2), new Size(width, height));
    }
}
