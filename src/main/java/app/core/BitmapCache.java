package app.core;

import android.graphics.Bitmap;

/** A memory cache of bitmaps by key, bounded by a size in bytes. */
public interface BitmapCache
{
    int maxSize();

    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    int size();
}
