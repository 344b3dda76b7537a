// Stand-in for the glasses SDK's USB port switch of the glasses (see UsbCdcDevice).
package com.epson.moverio.hardware.usb;

import android.content.Context;

public class UsbGainControl extends UsbCdcDevice
{
    public UsbGainControl(Context context)
    {
        super(context, "keys");
    }

    /** Port 0 routes audio to the glasses' jack, port 1 to their built-in audio; 0 on success, else -1. */
    public int switchPort(int port)
    {
        return isDevicePresent() ? setPort(port) : -1;
    }
}
