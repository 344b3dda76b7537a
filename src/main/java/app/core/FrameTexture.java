/*
 * A camera frame held as the arguments glTexImage2D needs: internal format, width, height, pixel
 * format, pixel type and the pixel buffer. Companion.empty gives a placeholder frame.
 */
package app.core;

import java.nio.ByteBuffer;

/**
 * One camera frame as GL texture data: formats, size and pixels.
 */
public final class FrameTexture
{
    public static final Companion Companion = new Companion();
    public final int internalFormat;
    public final int width;
    public final int height;
    public final int format;
    public final int type;
    public final ByteBuffer pixels;

    public FrameTexture(int internalFormat, int width, int height, int format, int type, ByteBuffer pixels)
    {
        this.internalFormat = internalFormat;
        this.width = width;
        this.height = height;
        this.format = format;
        this.type = type;
        this.pixels = pixels;
    }

    public static final class Companion
    {
        /** A 0x0 RGB frame. */
        public FrameTexture empty()
        {
            // Zero width and height with an empty buffer, so uploading this frame sends no pixels.
            return new FrameTexture(6407, 0, 0, 6407, 5121, ByteBuffer.allocate(0));
        }
    }
}
