package com.epson.moverio.hardware.usb;

import com.epson.moverio.hardware.camera.CaptureStateCallback2;

/**
 * Tells the state callback, on the main thread, that UvcCapture has opened the camera.
 */
public class CameraOpenedTask implements Runnable
{
    public final UvcCapture capture;

    public CameraOpenedTask(UvcCapture capture)
    {
        this.capture = capture;
    }

    @Override
    public void run()
    {
        CaptureStateCallback2 callback = UvcCapture.getStateCallback2(capture);
        if (callback != null)
        {
            callback.onCameraOpened();
        }
    }
}
