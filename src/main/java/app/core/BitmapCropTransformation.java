/*
 * Glide bitmap transformation that center-crops each bitmap to the requested size. It identifies
 * itself in the disk cache key by ID_BYTES.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class BitmapCropTransformation extends BitmapTransformation {
    /**
     * Fixed bytes fed into the cache-key digest; changing them gives cached results a different
     * key.
     */
    public static final byte[] ID_BYTES = "o.zx".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(bitmapPool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // All instances compare equal and share one fixed hash, consistent with the constant cache
        // key.
        return o instanceof BitmapCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
