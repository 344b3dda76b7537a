// Stand-in for the glasses SDK USB library's exception.
package com.epson.moverio.library.usb;

public class UsbException extends Exception
{
    public UsbException(String message)
    {
        super(message);
    }
}
