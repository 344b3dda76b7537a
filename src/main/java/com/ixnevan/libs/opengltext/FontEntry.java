/*
 * Wraps a native font created from a size and a file path and keeps its handle for RenderableText;
 * a zero handle means creation failed and throws.
 */
package com.ixnevan.libs.opengltext;

public final class FontEntry
{
  public final long nativeHandle;

  public FontEntry(float size, String path)
  {
    this.nativeHandle = nativeCreate(size, path);
    if (nativeHandle == 0) {
      throw new IllegalStateException("Failed to create FontEntry. Check parameters and file access.");
    }
  }

  private native long nativeCreate(float size, String path);

  public final long getNativeHandle() {
    return nativeHandle;
  }
}
