/*
 * Builds a native text object from a FontEntry, text, an RGBA color and a width and height, then
 * exposes its extent and lets callers render or release it. The constructor creates the native
 * object, treats a zero handle as failure, and immediately reads the start and end X and Y values
 * into an immutable Dimensions. Builder supplies defaults for color and size, and Dimensions and
 * StartEnd are value types whose equality is based on their fields.
 */
package com.ixnevan.libs.opengltext;

import kotlin.jvm.internal.Intrinsics;

public final class RenderableText
{
  public static final Companion COMPANION = new Companion();
  public final Dimensions dimensions;
  public final long nativeHandle;

  public RenderableText(FontEntry fontEntry, String text, float[] color, int width, int height)
  {
    this.nativeHandle = nativeCreate(fontEntry.getNativeHandle(), text, color, width, height);
    if (nativeHandle == 0)
    {
      throw new IllegalStateException("Failed to create RenderableText, check parameters."
          + " Colored fonts, such as colored emojis, are not supported yet.");
    }
    // Extents are read once here, so dimensions keeps these values for the lifetime of this
    // object.
    this.dimensions = new Dimensions(new StartEnd(nativeGetStartX(nativeHandle),
        nativeGetEndX(nativeHandle)),
        new StartEnd(nativeGetStartY(nativeHandle),
            nativeGetEndY(nativeHandle)));
  }

  private native long nativeCreate(long fontHandle, String text, float[] color, int width,
      int height);

  private native void nativeDelete(long handle);

  private native void nativeRender(long handle, int rotationY);

  private native float nativeGetStartX(long handle);

  private native float nativeGetEndX(long handle);

  private native float nativeGetStartY(long handle);

  private native float nativeGetEndY(long handle);

  /**
   * Frees the native object behind nativeHandle; nothing in this class calls it, so the owner
   * decides when.
   */
  public final void release()
  {
    nativeDelete(nativeHandle);
  }

  public final Dimensions getDimensions()
  {
    return dimensions;
  }

  public final void render(int rotationY)
  {
    nativeRender(nativeHandle, rotationY);
  }

  public static final class Builder
  {
    public final float[] color;
    public int height;

    public final FontEntry fontEntry;
    public final String text;
    public int width;

    public Builder(FontEntry fontEntry, String text)
    {
      this.fontEntry = fontEntry;
      this.text = text;
      // Defaults are opaque black (alpha 1.0) and 512 by 512; width and height are changed through
      // the public fields, since there are no setters.
      this.color = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
      this.width = 512;
      this.height = 512;
    }

    public final Builder setColor(float r, float g, float b, float a)
    {
      // Writes into the same array that build passes to the constructor, so the last setColor
      // before build wins.
      float[] colorArray = this.color;
      colorArray[0] = r;
      colorArray[1] = g;
      colorArray[2] = b;
      colorArray[3] = a;
      return this;
    }

    public final RenderableText build()
    {
      return new RenderableText(fontEntry, text, color, width, height);
    }
  }

  public static final class Companion
  {
    public Companion() {}
  }

  public static final class Dimensions
  {
    public final StartEnd xRange;
    public final StartEnd yRange;

    public Dimensions(StartEnd xRange, StartEnd yRange)
    {
      this.xRange = xRange;
      this.yRange = yRange;
    }

    public boolean equals(Object other)
    {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Dimensions)) {
        return false;
      }
      Dimensions dimensions = (Dimensions) other;
      if (!Intrinsics.areEqual(xRange, dimensions.xRange)) {
        return false;
      }
      if (!Intrinsics.areEqual(yRange, dimensions.yRange)) {
        return false;
      }
      return true;
    }

    public int hashCode()
    {
      // Combines the two ranges in field order, matching equals, which compares xRange and then
      // yRange.
      return (xRange.hashCode() * 31) + yRange.hashCode();
    }

    public String toString()
    {
      return "Dimensions(x=" + xRange + ", y=" + yRange + ")";
    }

    public final StartEnd getXRange()
    {
      return this.xRange;
    }

    public final StartEnd getYRange()
    {
      return this.yRange;
    }
  }

  public static final class StartEnd
  {
    public final float end;
    public final float length;
    public final float start;

    public StartEnd(float start, float end)
    {
      this.start = start;
      this.end = end;
      // Length is derived once from the inputs: for example, start 10 and end 50 give 40. equals
      // and hashCode ignore it because it follows from start and end.
      this.length = end - start;
    }

    public boolean equals(Object other)
    {
      if (this == other) {
        return true;
      }
      if (!(other instanceof StartEnd)) {
        return false;
      }
      StartEnd startEnd = (StartEnd) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
      // equals consistent with the floatToIntBits-based hashCode.
      if (Float.compare(start, startEnd.start) != 0) {
        return false;
      }
      if (Float.compare(end, startEnd.end) != 0) {
        return false;
      }
      return true;
    }

    public int hashCode()
    {
      return (Float.floatToIntBits(start) * 31) + Float.floatToIntBits(end);
    }

    public String toString()
    {
      return "StartEnd(start=" + start + ", end=" + end + ")";
    }

    public final float getEnd()
    {
      return this.end;
    }

    public final float getLength()
    {
      return this.length;
    }

    public final float getStart()
    {
      return this.start;
    }
  }
}
