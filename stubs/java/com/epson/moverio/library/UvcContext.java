// Stand-in for the glasses SDK's UVC library context: opens the camera of the attached glasses (found
// on the host's USB bus, with its USB permission granted) as a UvcDevice.
package com.epson.moverio.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.epson.moverio.library.usb.UsbJNI;

public class UvcContext
{
    private static UvcContext instance;

    public final UsbJNI.Handle usbContext = new UsbJNI.Handle();
    private UvcDevice device;

    public static synchronized UvcContext getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new UvcContext();
        }
        return instance;
    }

    public UvcDevice openDevice(ContextWrapper context, long flags) throws CameraException
    {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice usbDevice : usbManager.getDeviceList().values())
        {
            boolean bt35e = usbDevice.getVendorId() == 0x1bcf && usbDevice.getProductId() == 0x2cac;
            if (bt35e || usbDevice.getVendorId() == 0x04b8 && usbDevice.getProductId() == 0x0f04)
            {
                if (!usbManager.hasPermission(usbDevice))
                {
                    throw new CameraException(ErrorCode.NO_PERMISSION, "No USB permission for " + usbDevice.getDeviceName());
                }
                device = new UvcDevice(bt35e ? "BT-35E" : "BT-45C");
                return device;
            }
        }
        throw new CameraException(ErrorCode.NOT_FOUND, "No camera found.");
    }

    /** True while a camera opened in this context is streaming. */
    public boolean isStarted()
    {
        UvcDevice current = device;
        return current != null && current.camera.isStreaming();
    }

    public void release()
    {
        device = null;
        synchronized (UvcContext.class)
        {
            if (instance == this)
            {
                instance = null;
            }
        }
    }
}
