// Stand-in for the glasses SDK's opened UVC device: the camera of the attached glasses and its
// connection handle.
package com.epson.moverio.library;

import com.epson.moverio.library.usb.UsbJNI;

public class UvcDevice
{
    public final UvcCamera camera;
    public final UsbJNI.Handle connection = new UsbJNI.Handle();

    public UvcDevice(String model)
    {
        this.camera = new UvcCamera(model);
    }
}
