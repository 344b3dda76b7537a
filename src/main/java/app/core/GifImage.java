/*
 * A GIF's bytes together with the size and frame count read from them. decode reads the whole
 * stream, checks the signature, takes the logical screen size, then walks the blocks and counts
 * image descriptors. copy makes a new instance that shares the same byte array.
 */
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
            // Only the three signature letters are checked. Ten bytes are enough for the width and
            // height that follow.
            if (data.length < 10 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F')
            {
                throw new IOException("Not a GIF image");
            }
            // Little-endian 16-bit values: bytes 0x40 then 0x01 give 320.
            int width = (data[6] & 0xff) | (data[7] & 0xff) << 8;
            int height = (data[8] & 0xff) | (data[9] & 0xff) << 8;
            int frames = 0;
            // Blocks begin after the 6-byte signature and the 7-byte logical screen descriptor.
            int i = 13;
            if (data.length > 10 && (data[10] & 0x80) != 0)
            {
                // Bit 7 of the packed byte flags a global colour table of 3 shl (n+1) bytes: with
                // n=7, that is 768 bytes.
                i += 3 << ((data[10] & 0x07) + 1);
            }
            while (i < data.length)
            {
                int block = data[i] & 0xff;
                if (block == 0x2C)
                {
                    // Each frame is one image descriptor (0x2C), possibly with a local colour table.
                    frames++;
                    // For a truncated descriptor the frame is counted and the walk stops.
                    if (i + 9 >= data.length)
                    {
                        break;
                    }
                    int packed = data[i + 9] & 0xff;
                    i += 10;
                    if ((packed & 0x80) != 0)
                    {
                        i += 3 << ((packed & 0x07) + 1);
                    }
                    // The +1 skips the LZW minimum code size byte in front of the image data
                    // sub-blocks.
                    i = skipSubBlocks(data, i + 1);
                }
                else if (block == 0x21)
                {
                    // An extension has an introducer and a label byte, then its sub-blocks.
                    i = skipSubBlocks(data, i + 2);
                }
                else
                {
                    // Any other byte, the trailer included, ends the walk.
                    break;
                }
            }
            // A GIF with no descriptors found still counts as one frame.
            return new GifImage(data, new Size(width, height), Math.max(frames, 1), format);
        }

        private static int skipSubBlocks(byte[] data, int i)
        {
            while (i < data.length)
            {
                // Each sub-block is a length byte followed by that many bytes, and a zero length
                // ends the chain. On truncated data the returned index can pass the end, which
                // stops the outer loop.
                int len = data[i] & 0xff;
                i++;
                if (len == 0)
                {
                    break;
                }
                i += len;
            }
            return i;
        }

        public GifImage copy(GifImage image)
        {
            return new GifImage(image.data, image.size, image.frameCount, image.format);
        }
    }
}
