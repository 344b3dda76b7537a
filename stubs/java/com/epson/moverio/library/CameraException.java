// Stand-in for the glasses SDK camera library's exception.
package com.epson.moverio.library;

public class CameraException extends Exception
{
    public final ErrorCode errorCode;

    public CameraException(ErrorCode errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public CameraException(Throwable cause)
    {
        super(cause);
        this.errorCode = ErrorCode.IO_ERROR;
    }
}
