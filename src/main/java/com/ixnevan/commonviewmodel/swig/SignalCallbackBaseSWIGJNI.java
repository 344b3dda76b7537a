package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of SignalCallbackBase: its connection to a native signal.
 */
public class SignalCallbackBaseSWIGJNI
{
    public static final native long new_SignalCallbackBase();
    public static final native void delete_SignalCallbackBase(long cPtr);
    public static final native void SignalCallbackBase_disconnect(long cPtr, SignalCallbackBase self);
    public static final native boolean SignalCallbackBase_isConnected(long cPtr, SignalCallbackBase self);
}
