// Stand-in for the glasses SDK's display device of the glasses (see UsbCdcDevice); the display
// controller drives it under the names connect/disconnect/isReady/unbind/destroy.
package com.epson.moverio.hardware.usb;

import android.content.Context;

import java.io.IOException;

public class UsbDisplay extends UsbCdcDevice
{
    public UsbDisplay(Context context)
    {
        super(context, "display");
    }

    public void connect(Object user) throws IOException
    {
        open(user);
    }

    public void disconnect(Object user)
    {
        close(user);
    }

    public boolean isReady(Object user)
    {
        return isOpened(user);
    }

    public void unbind(Object user)
    {
        removeUser(user);
    }

    public void destroy(Object user)
    {
        removePermissionCallback(user);
    }
}
