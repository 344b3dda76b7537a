// Stand-in for the glasses SDK's audio device monitor: the USB audio device the glasses currently
// show to the host (see UsbCdcDevice).
package com.epson.moverio.hardware.usb;

import android.content.Context;

public class UsbBluetoothDevice extends UsbCdcDevice
{
    public UsbBluetoothDevice(Context context)
    {
        super(context, "audio");
    }

    public void setListener(UsbDevice2 listener)
    {
        addDeviceStateCallback(listener);
    }

    /** The product id of the audio device present, -1 when there is none. */
    public int getProductId()
    {
        findDevice();
        return device == null ? -1 : device.getProductId();
    }
}
