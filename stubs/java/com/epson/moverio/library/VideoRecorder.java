// Stand-in for the glasses SDK's video recorder: records the camera's stream frames through a
// VideoEncoder (see there for what the stand-in writes).
package com.epson.moverio.library;

import android.graphics.BitmapFactory;

import com.epson.moverio.library.moveriorecordlib.VideoEncoder;
import com.epson.moverio.library.usb.UsbStream;

import java.io.File;
import java.io.IOException;

public class VideoRecorder
{
    public final VideoEncoder encoder = new VideoEncoder(null);
    public final UvcCamera camera;

    public VideoRecorder(UvcCamera camera, Camcorder camcorder)
    {
        this.camera = camera;
    }

    public void setOutputFile(String path)
    {
        encoder.file = new File(path);
    }

    public void setFrameRate(int frameRate)
    {
        encoder.frameRate = frameRate;
    }

    public void start() throws CameraException
    {
        try
        {
            encoder.prepare();
        }
        catch (IOException e)
        {
            throw new CameraException(e);
        }
        encoder.startRecording();
        camera.videoRecorder = this;
    }

    /** Takes one JPEG stream frame into the recording. */
    void addFrame(UsbStream.Frame frame)
    {
        android.graphics.Bitmap bitmap = encoder.recording ? BitmapFactory.decodeByteArray(frame.getData(), 0, frame.getLength()) : null;
        if (bitmap != null)
        {
            encoder.encodeQueue.add(bitmap);
        }
    }
}
