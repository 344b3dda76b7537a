// Stand-in for the glasses SDK's sensor/volume device of the glasses (see UsbCdcDevice).
package com.epson.moverio.hardware.usb;

import android.content.Context;

public class UsbVolumeControl extends UsbCdcDevice
{
    public UsbVolumeControl(Context context)
    {
        super(context, "sensor");
    }
}
