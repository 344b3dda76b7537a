package app.core;

import android.content.Context;

import com.epson.moverio.hardware.camera.CameraController;
import com.epson.moverio.hardware.camera.CameraDevice;
import com.epson.moverio.hardware.camera.CaptureDataCallback;
import com.epson.moverio.hardware.camera.CaptureStateCallback2;
import com.epson.moverio.system.DeviceInfo;

import kotlin.jvm.functions.Function3;

/**
 * Feeds the camera of the attached glasses to a frame consumer: once started, each camera frame
 * reaches it as (width, height, RGB565 bytes) on the capture thread. Without glasses, or without the
 * camera's permissions, nothing is fed.
 */
public final class FrameReceiver
{
    private CameraController controller;

    public void start(Context context, Function3<? super Integer, ? super Integer, ? super byte[], ?> onFrame)
    {
        stop();
        new DeviceInfo(context);
        if (!"Interface".equals(DeviceInfo.getModelType()))
        {
            Logger.info("FrameReceiver", "No glasses attached: no camera frames.");
            return;
        }
        CameraController cameraController = new CameraController(context);
        if (!cameraController.capture.hasPermissions(cameraController.capture.storagePermissions))
        {
            Logger.warning("FrameReceiver", "Camera capture permissions missing: no camera frames.");
            return;
        }
        controller = cameraController;
        CaptureDataCallback frames = (timestamp, data) ->
        {
            int[] size = cameraController.capture.getCaptureSize();
            onFrame.invoke(size[0], size[1], data);
        };
        CameraDevice[] camera = new CameraDevice[1];
        camera[0] = new CameraDevice(context, new CaptureStateCallback2()
        {
            @Override
            public void onCameraOpened()
            {
                camera[0].startCapture();
            }

            @Override public void onCameraClosed() { }
            @Override public void onCaptureStarted() { }
            @Override public void onCaptureStopped() { }
            @Override public void onPreviewStarted() { }
            @Override public void onPreviewStopped() { }
            @Override public void onRecordStarted() { }
            @Override public void onRecordStopped() { }
            @Override public void onPictureCompleted() { }
        }, frames, null, cameraController);
    }

    /** Stops the frames and closes the camera for this receiver. */
    public void stop()
    {
        if (controller != null)
        {
            controller.close();
            controller = null;
        }
    }
}
