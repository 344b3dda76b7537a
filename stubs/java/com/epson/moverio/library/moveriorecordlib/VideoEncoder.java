// Stand-in for the glasses SDK recording library's video encoder. No video codec is at hand, so the
// stand-in writes the queued frames to the file as a sequence of JPEG images (motion JPEG), one per
// frame, in the order they were queued.
package com.epson.moverio.library.moveriorecordlib;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoEncoder extends MediaEncoder
{
    public File file;
    public int width;
    public int height;
    public int frameRate;
    public final Queue<Bitmap> encodeQueue = new ConcurrentLinkedQueue<>();
    private OutputStream output;
    private Thread drainer;

    public VideoEncoder(File file)
    {
        this.file = file;
    }

    @Override
    public void prepare() throws IOException
    {
        if (file == null || file.getParentFile() == null || !file.getParentFile().isDirectory())
        {
            throw new IOException("Cannot write " + file);
        }
        output = new FileOutputStream(file);
    }

    @Override
    public synchronized void startRecording()
    {
        if (output == null || recording)
        {
            return;
        }
        recording = true;
        drainer = new Thread(() ->
        {
            while (recording)
            {
                drain();
                try
                {
                    Thread.sleep(10);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        }, "VideoEncoder");
        drainer.setDaemon(true);
        drainer.start();
    }

    @Override
    public synchronized void stopRecording()
    {
        if (!recording)
        {
            return;
        }
        recording = false;
        try
        {
            drainer.join(1000);
            drain();
            output.close();
        }
        catch (InterruptedException | IOException e)
        {
            e.printStackTrace();
        }
    }

    private void drain()
    {
        for (Bitmap frame; (frame = encodeQueue.poll()) != null; )
        {
            Bitmap scaled = width > 0 && height > 0 ? Bitmap.createScaledBitmap(frame, width, height, true) : frame;
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, output);
        }
    }
}
