package com.epson.moverio.hardware.camera;

/**
 * Stops the controller's capture on its capture thread.
 */
public class StopCaptureTask implements Runnable
{
    public final CameraController controller;

    public StopCaptureTask(CameraController controller)
    {
        this.controller = controller;
    }

    @Override
    public void run()
    {
        controller.capture.stopCapture();
    }
}
