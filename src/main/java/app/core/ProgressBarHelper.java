package app.core;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Reads a progress bar's progress drawable and keeps the bitmap tile it is drawn from (if it is
 * drawn from one), which a rating bar needs to measure its width.
 */
public final class ProgressBarHelper
{
    private final ProgressBar view;
    private Bitmap tileBitmap;

    public ProgressBarHelper(ProgressBar view)
    {
        this.view = view;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr)
    {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.progressDrawable}, defStyleAttr, 0);
        tileBitmap = findBitmap(a.getDrawable(0));
        a.recycle();
    }

    /** The first bitmap of the drawable, looking into layers and wrapped drawables. */
    private static Bitmap findBitmap(Drawable drawable)
    {
        if (drawable instanceof BitmapDrawable)
        {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof DrawableWrapper)
        {
            return findBitmap(((DrawableWrapper) drawable).getDrawable());
        }
        if (drawable instanceof LayerDrawable)
        {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++)
            {
                Bitmap bitmap = findBitmap(layers.getDrawable(i));
                if (bitmap != null)
                {
                    return bitmap;
                }
            }
        }
        return null;
    }

    public Bitmap getTileBitmap()
    {
        return tileBitmap;
    }
}
