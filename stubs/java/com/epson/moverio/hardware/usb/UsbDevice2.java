// Stand-in for the glasses SDK's USB device attach/detach listener.
package com.epson.moverio.hardware.usb;

public interface UsbDevice2
{
    void onAttached();

    void onDetached();
}
