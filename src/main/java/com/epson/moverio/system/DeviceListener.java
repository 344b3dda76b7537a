package com.epson.moverio.system;

import com.epson.moverio.hardware.usb.UsbDevice2;

/**
 * Listens to one USB part of the glasses attaching or detaching and has HeadsetStateManager re-read
 * the attached state.
 */
public class DeviceListener implements UsbDevice2
{
    @Override
    public void onAttached()
    {
        HeadsetStateManager.notifyStateChanged();
    }

    @Override
    public void onDetached()
    {
        HeadsetStateManager.notifyStateChanged();
    }
}
