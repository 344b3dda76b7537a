package app.core;

import android.util.Size;

import java.io.IOException;
import java.io.InputStream;

/**
 * An animated GIF: its bytes, logical screen size and frame count.
 */
public final class GifImage
{
    public static final Companion Companion = new Companion();
    public final byte[] data;
    public final Size size;
    public final int frameCount;
    public final PixelFormat format;

    public GifImage(byte[] data, Size size, int frameCount, PixelFormat format)
    {
        this.data = data;
        this.size = size;
        this.frameCount = frameCount;
        this.format = format;
    }

    public Size getSize() { return size; }

    public int getFrameCount() { return frameCount; }

    public static final class Companion
    {
        /** Decodes the stream; returns the image (an IOException is thrown for bytes that are no GIF). */
        public Object decode(InputStream in, PixelFormat format) throws IOException
        {
            byte[] data = in.readAllBytes();
            if (data.length < 10 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F')
            {
                throw new IOException("Not a GIF image");
            }
            int width = (data[6] & 0xff) | (data[7] & 0xff) << 8;
            int height = (data[8] & 0xff) | (data[9] & 0xff) << 8;
            int frames = 0;
            for (int i = 10; i < data.length; i++)
            {
                // Each frame starts with an image descriptor (0x2C) after a graphic control block.
                if (data[i] == 0x21 && i + 1 < data.length && (data[i + 1] & 0xff) == 0xF9)
                {
                    frames++;
                }
            }
            return new GifImage(data, new Size(width, height), Math.max(frames, 1), format);
        }

        public GifImage copy(GifImage image)
        {
            return new GifImage(image.data, image.size, image.frameCount, image.format);
        }
    }
}
