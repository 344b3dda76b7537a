// Stand-in for the glasses SDK camera library's error codes.
package com.epson.moverio.library;

public enum ErrorCode
{
    NOT_FOUND,
    NO_PERMISSION,
    IO_ERROR,
    CANNOT_USE_CODEC
}
