package com.epson.moverio.hardware.camera;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.util.Log;

import com.epson.moverio.hardware.usb.UvcCapture;
import com.epson.moverio.system.DeviceInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins a CameraDevice to the shared UvcCapture of the glasses: opens the camera for itself (after the
 * camera and USB permissions), reads the current CameraProperty and lists what the camera supports.
 * An exposure step is an index into the model's exposure table, offset by the step minimum.
 */
public class CameraController
{
    public static final Map<String, int[]> exposureStepRanges = new HashMap<>();
    public static final Map<String, int[]> exposureTables = new HashMap<>();

    static
    {
        int[] table = {5, 10, 20, 39, 78, 156, 312, 625, 1250, 2500, 5000};
        for (String product : new String[]{"BT-35E", "BT-45C"})
        {
            exposureStepRanges.put(product, new int[]{-5, 5});
            exposureTables.put(product, table);
        }
    }

    public final String tag = CameraController.class.getSimpleName();
    public final UvcCapture capture;
    public final HandlerThread captureThread;

    public CameraController(Context context)
    {
        capture = new DeviceInfo(context).getPowerDevice();
        captureThread = capture.captureThread;
    }

    /**
     * Opens the camera for this controller. Without the camera permission it asks for it (its result,
     * passed to UvcCapture#onRequestPermissionsResult, goes on to the USB permission); without the USB
     * permission it asks for that, and the camera opens once it is granted.
     */
    public void open(Context context)
    {
        capture.addUvcUser(this);
        UvcCapture.uvcUsers.put(this, new Boolean[]{true, false});
        if (!capture.isDevicePresent())
        {
            Log.e(tag, "Not found USB camera.");
        }
        else if (!capture.hasCameraPermission())
        {
            capture.requestCameraPermission();
        }
        else if (capture.usbManager.hasPermission(capture.usbDevice))
        {
            capture.init();
        }
        else
        {
            capture.usbManager.requestPermission(capture.usbDevice, PendingIntent.getBroadcast(context, 0,
                    new Intent("com.android.example.USB_PERMISSION").setPackage(context.getPackageName()),
                    PendingIntent.FLAG_MUTABLE));
        }
    }

    /** Closes the camera for this controller; it is released when no other user keeps it open. */
    public void close()
    {
        capture.closeUvcDevice(this, false);
    }

    public List<String> getSupportedFormats()
    {
        return capture.getSupportedFormats();
    }

    /** Entries are {width, height, fps}. */
    public List<int[]> getSupportedSizes(String format)
    {
        return capture.getResolutions(format);
    }

    /** The camera's current settings, or null when the camera is not open. */
    public CameraProperty getCurrentProperty()
    {
        if (capture.uvcCamera == null)
        {
            Log.e(tag, "Camera is not opened.");
            return null;
        }
        try
        {
            CameraProperty property = new CameraProperty();
            String product = DeviceInfo.getProductName();
            property.captureDataFormat = capture.getPixelFormat();
            property.captureSize = capture.getCaptureSize();
            property.captureFps = capture.getFrameRate();
            property.exposureMode = capture.getExposureMode();
            property.exposureStepMin = exposureStepRanges.get(product)[0];
            property.exposureStepMax = exposureStepRanges.get(product)[1];
            int[] table = exposureTables.get(product);
            int exposure = (int) capture.uvcCamera.getExposure();
            int nearest = 0;
            for (int i = 1; i < table.length; i++)
            {
                nearest = Math.abs(table[i] - exposure) < Math.abs(table[nearest] - exposure) ? i : nearest;
            }
            property.exposureStep = nearest + property.exposureStepMin;
            property.brightness = (int) capture.uvcCamera.getBrightness();
            property.brightnessMin = (int) capture.uvcCamera.getBrightnessMin();
            property.brightnessMax = (int) capture.uvcCamera.getBrightnessMax();
            property.sharpness = (int) capture.uvcCamera.getSharpness();
            property.sharpnessMin = (int) capture.uvcCamera.getSharpnessMin();
            property.sharpnessMax = (int) capture.uvcCamera.getSharpnessMax();
            property.gain = (int) capture.uvcCamera.getGain();
            property.gainMin = (int) capture.uvcCamera.getGainMin();
            property.gainMax = (int) capture.uvcCamera.getGainMax();
            property.whiteBalanceMode = capture.getWhiteBalanceMode();
            property.whiteBalanceTemperature = (int) capture.uvcCamera.getWhiteBalance();
            property.whiteBalanceTemperatureMin = (int) capture.uvcCamera.getWhiteBalanceMin();
            property.whiteBalanceTemperatureMax = (int) capture.uvcCamera.getWhiteBalanceMax();
            property.powerLineFrequencyControlMode = capture.getPowerLineFreq();
            property.supportedPowerLineFrequencyControlMode = capture.getPowerLineFreqModes();
            property.focusMode = capture.getFocusMode();
            property.supportedFocusMode = capture.getFocusModes();
            property.focusDistance = (int) capture.uvcCamera.getFocus();
            property.focusDistanceMin = capture.getFocusDistanceMin();
            property.focusDistanceMax = capture.getFocusDistanceMax();
            property.indicatorMode = new String[]{"off", "on", "auto"}[(int) capture.uvcCamera.getControl(10)];
            property.supportedIndicatorMode = capture.getIndicatorModes();
            return property;
        }
        catch (IOException | com.epson.moverio.library.CameraException e)
        {
            Log.e(tag, "Cannot read camera property.", e);
            return null;
        }
    }
}
