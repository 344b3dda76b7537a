/*
 * Drops broadcasts for devices that UvcCapture does not match, then branches on the action. A
 * permission result goes to every registered permission callback, and if granted it opens the
 * camera. Any other action is taken as either an attach or a detach: a detach first closes the
 * device for every user, and then, in both cases, the device is looked up again before each device
 * state callback hears of the change.
 */
package com.epson.moverio.hardware.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.epson.moverio.util.PermissionGrantResultCallback;

import java.util.ArrayList;

/**
 * UvcCapture's receiver for its camera's USB permission result and for the camera attaching or
 * detaching: a granted permission opens the camera, a detach closes it, and both reach the
 * registered callbacks.
 */
public class UsbReceiver extends BroadcastReceiver
{
    public final UvcCapture capture;

    public UsbReceiver(UvcCapture capture)
    {
        this.capture = capture;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
        if (!UvcCapture.matchesSupportedDevice(capture, device))
        {
            return;
        }
        String action = intent.getAction();
        if ("com.android.example.USB_PERMISSION".equals(action))
        {
            boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
            // Loops over a copy, so callbacks can be added or removed during the loop without
            // disturbing it.
            for (PermissionGrantResultCallback callback : new ArrayList<>(UvcCapture.permissionCallbacks.values()))
            {
                // A grant is reported as 0 and a denial as -1.
                callback.onPermissionGrantResult(action, granted ? 0 : -1);
            }
            if (granted && !capture.init())
            {
                Log.w(UvcCapture.getTag(capture), "Camera not opened after the USB permission.");
            }
            return;
        }
        // Any action other than attach is handled as a detach.
        boolean attached = UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action);
        if (!attached)
        {
            // Closes the device for each user recorded in uvcUsers, looping over a copy of the
            // keys.
            for (Object user : new ArrayList<>(UvcCapture.uvcUsers.keySet()))
            {
                capture.closeUvcDevice(user, false);
            }
        }
        // Runs before the callbacks, so they are told only after the device has been looked up
        // again.
        UvcCapture.findUsbDevice(capture);
        for (UsbDevice2 callback : new ArrayList<>(UvcCapture.deviceStateCallbacks))
        {
            if (attached)
            {
                callback.onAttached();
            }
            else
            {
                callback.onDetached();
            }
        }
    }
}
