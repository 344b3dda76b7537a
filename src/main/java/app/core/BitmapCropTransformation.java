package app.core;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * All instances equal each other and hash alike, matching the fixed ID bytes written to the
 * digest.
 */
public class BitmapCropTransformation extends wj {
    public static final byte[] ID_BYTES = "o.zx".getBytes(xo1.a_4);

    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap c(sj bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return wc4.b(bitmapPool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
