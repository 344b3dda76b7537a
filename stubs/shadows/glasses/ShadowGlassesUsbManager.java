package glasses;

import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.epson.moverio.hardware.usb.UsbCdcDevice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

import java.util.HashMap;

/**
 * Stand-in for the host's USB bus as far as the glasses go: Android's UsbManager lists the USB devices
 * of the attached glasses stand-in (see UsbCdcDevice) besides Robolectric's own, and a permission
 * request for one of them is granted as the host's user would.
 */
@Implements(UsbManager.class)
public class ShadowGlassesUsbManager extends ShadowUsbManager
{
    @Implementation
    @Override
    protected HashMap<String, UsbDevice> getDeviceList()
    {
        HashMap<String, UsbDevice> devices = new HashMap<>(super.getDeviceList());
        for (UsbDevice device : UsbCdcDevice.getUsbDevices())
        {
            devices.put(device.getDeviceName(), device);
        }
        return devices;
    }

    @Implementation
    @Override
    protected boolean hasPermission(UsbDevice device)
    {
        return UsbCdcDevice.hasPermission(device) || super.hasPermission(device);
    }

    @Implementation
    protected void requestPermission(UsbDevice device, PendingIntent pendingIntent) throws PendingIntent.CanceledException
    {
        UsbCdcDevice.grantPermission(device);
        pendingIntent.send(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, hasPermission(device)));
    }
}
