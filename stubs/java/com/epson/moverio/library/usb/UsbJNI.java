// Stand-in for the glasses SDK's native USB layer. The stand-in has no native side: a USB context or
// device connection is a plain numbered handle, and opening, closing and freeing them has nothing
// more to do than the Java side already does.
package com.epson.moverio.library.usb;

public final class UsbJNI
{
    private static long nextPointer = 1;

    /** A USB context or device connection as the native layer names it. */
    public static final class Handle
    {
        public final long pointer;

        public Handle()
        {
            synchronized (UsbJNI.class)
            {
                pointer = nextPointer++;
            }
        }
    }

    private UsbJNI()
    {
    }

    /** Initialises a USB context (nothing to do without a native side). */
    public static void n003(long context)
    {
    }

    /** Frees a USB context (nothing to do without a native side). */
    public static void n006(long context)
    {
    }

    /** Tells the native layer a system property of the host (nothing reads it here). */
    public static void setSystemProperty(long connection, String key, String value)
    {
    }

    /** Closes a device connection; its stream has been stopped by the caller already. */
    public static void closeDevice(long connection)
    {
    }
}
