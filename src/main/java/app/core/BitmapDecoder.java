package app.core;

import android.graphics.Bitmap;

/** A {@link ResourceDecoder} that decodes {@link android.graphics.Bitmap}s to the wrapped resource. */
public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(Bitmap source, DecodeOptions options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(Bitmap source, int width, int height, DecodeOptions options) {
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
      return BitmapUtils.getSize(bitmap);
    }

    @Override
    public void recycle() {
      // Do nothing
    }
  }
}
