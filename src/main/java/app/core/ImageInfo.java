/*
 * Holds an image's width, height, path, name and MIME type, all fixed at construction, plus a
 * bitmap that can be attached later.
 */
package app.core;

import android.graphics.Bitmap;

public class ImageInfo {
   /**
    * The only mutable field; it stays null until setBitmap is called.
    */
   public Bitmap bitmap;
   public final int height;
   public final String mimeType;
   public final String name;
   public final String path;
   public final int width;

   public ImageInfo(int width, int height, String path, String name, String mimeType) {
      this.width = width;
      this.height = height;
      this.path = path;
      this.name = name;
      this.mimeType = mimeType;
   }

   public Bitmap getBitmap() {
      return this.bitmap;
   }

   public String getName() {
      return this.name;
   }

   public int getHeight() {
      return this.height;
   }

   public String getPath() {
      return this.path;
   }

   public int getWidth() {
      return this.width;
   }

   public void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
   }
}
