// Stand-in for the glasses SDK's headset device: the command port of the glasses (see UsbCdcDevice).
package com.epson.moverio.hardware.usb;

import android.content.Context;

public class UsbHeadsetDevice extends UsbCdcDevice
{
    public UsbHeadsetDevice(Context context)
    {
        super(context, "headset");
    }

    /** The model name of the attached glasses, "Unknown" while none is attached. */
    public String getProductName()
    {
        String model = getAttachedModel();
        return model == null ? "Unknown" : model;
    }
}
