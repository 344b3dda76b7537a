/* Stand-in for the ARCore SDK's exception of this name. */
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends RuntimeException
{
    public UnavailableDeviceNotCompatibleException()
    {
    }

    public UnavailableDeviceNotCompatibleException(String message)
    {
        super(message);
    }
}
