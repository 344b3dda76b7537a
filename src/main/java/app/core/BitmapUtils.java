package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

/** Sizes for BitmapLruCache. */
public final class BitmapUtils
{
    /** About a seventh of the memory the app may use. */
    public static int defaultCacheSize(Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return (int) (1024L * 1024L * am.getMemoryClass() / 7);
    }

    public static int byteCount(Bitmap bitmap)
    {
        int size = bitmap.getAllocationByteCount();
        if (size < 0)
        {
            throw new IllegalStateException("Negative size: " + bitmap);
        }
        return size;
    }
}
