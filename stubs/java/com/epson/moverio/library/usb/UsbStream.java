// Stand-in for the glasses SDK's USB video stream: instead of reading the camera of the glasses it
// generates frames (a colour gradient with a bar moving one step a frame) in the format asked for:
// JPEG for MJPEG (raw RGB565 pixels when asked to decode to RGB565), YUY2 for UNCOMPRESSED, and an
// H.264-style NAL unit for H264, at the frame interval of the configuration.
package com.epson.moverio.library.usb;

import android.graphics.Bitmap;

import com.epson.moverio.library.UvcCamera;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class UsbStream
{
    public enum FormatType
    {
        UNCOMPRESSED,
        MJPEG,
        H264
    }

    public enum PixelFormat
    {
        UNKNOWN,
        YUY2
    }

    public static class StreamConfig
    {
        public final FormatType formatType;
        /** Frame interval in 100 ns units. */
        public final int interval;

        public StreamConfig(FormatType formatType, int width, int height, int interval)
        {
            this.formatType = formatType;
            this.interval = interval;
        }
    }

    public static class Frame
    {
        public final long timestamp;
        private final byte[] data;

        public Frame(long timestamp, byte[] data)
        {
            this.timestamp = timestamp;
            this.data = data;
        }

        public byte[] getData()
        {
            return data;
        }

        public int getLength()
        {
            return data.length;
        }
    }

    /** False: frames are handed on encoded (H264). */
    public boolean decodeFrames = true;
    private volatile Thread generator;

    public boolean isStreaming()
    {
        return generator != null;
    }

    public synchronized void startStreaming(StreamConfig config, int width, int height, boolean rawRgb565,
                                            UvcCamera.StreamListener listener) throws UsbException
    {
        if (generator != null)
        {
            throw new UsbException("Already streaming.");
        }
        if (width <= 0 || height <= 0)
        {
            throw new UsbException("Invalid frame size " + width + "x" + height);
        }
        Thread thread = new Thread(() ->
        {
            long periodMillis = Math.max(1, config.interval / 10000);
            for (int index = 0; generator == Thread.currentThread(); index++)
            {
                listener.onFrame(new Frame(System.nanoTime() / 1000, generate(config.formatType, width, height, rawRgb565, index)));
                try
                {
                    Thread.sleep(periodMillis);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        }, "UsbStream");
        generator = thread;
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stopStreaming()
    {
        Thread thread = generator;
        generator = null;
        if (thread != null && thread != Thread.currentThread())
        {
            thread.interrupt();
            try
            {
                thread.join(1000);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    private byte[] generate(FormatType type, int width, int height, boolean rawRgb565, int index)
    {
        int bar = (index * 8) % width;
        if (type == FormatType.UNCOMPRESSED)
        {
            byte[] yuy2 = new byte[width * height * 2];
            for (int y = 0, i = 0; y < height; y++)
            {
                for (int x = 0; x < width; x += 2, i += 4)
                {
                    byte luma = (byte) (Math.abs(x - bar) < 8 ? 235 : 16 + 200 * x / width);
                    yuy2[i] = luma;
                    yuy2[i + 1] = (byte) (128 + 100 * y / height - 50);
                    yuy2[i + 2] = luma;
                    yuy2[i + 3] = (byte) 128;
                }
            }
            return yuy2;
        }
        if (type == FormatType.H264 || !decodeFrames)
        {
            return new byte[]{0, 0, 0, 1, 0x65, (byte) index, (byte) (index >> 8), (byte) width, (byte) height};
        }
        int[] pixels = new int[width * height];
        for (int y = 0, i = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++, i++)
            {
                pixels[i] = Math.abs(x - bar) < 8 ? 0xffffffff : 0xff000000 | (255 * x / width) << 16 | (255 * y / height) << 8 | 0x80;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, rawRgb565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
        if (rawRgb565)
        {
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            return buffer.array();
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return jpeg.toByteArray();
    }
}
