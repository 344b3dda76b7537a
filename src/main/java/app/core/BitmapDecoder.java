/*
 * Adapts an already decoded Bitmap to Glide's ResourceDecoder contract. Every source is accepted
 * and wrapped unchanged, so the requested width and height are ignored and no scaling or copying
 * happens.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/** A {@link ResourceDecoder} that decodes {@link android.graphics.Bitmap}s to the wrapped resource. */
public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(Bitmap source, Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // Reports the byte size that Glide's Util computes for the wrapped bitmap.
      return Util.getBitmapByteSize(bitmap);
    }

    /**
     * Leaves the wrapped bitmap alone; it is neither recycled nor handed to a pool here.
     */
    @Override
    public void recycle() {
      // Do nothing
    }
  }
}
