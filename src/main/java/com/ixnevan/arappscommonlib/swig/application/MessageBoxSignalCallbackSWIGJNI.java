/*
 * Native methods of MessageBoxSignalCallback: an upcast of its handle, delete, and OnCallback,
 * which receives a MessageBoxData both as a handle and as a Java object.
 */
package com.ixnevan.arappscommonlib.swig.application;

/**
 * Native entry points of MessageBoxSignalCallback.
 */
public class MessageBoxSignalCallbackSWIGJNI
{
    public static final native long MessageBoxSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_MessageBoxSignalCallback(long cPtr);
    public static final native void MessageBoxSignalCallback_OnCallback(long cPtr, MessageBoxSignalCallback self, long dataPtr, MessageBoxData data);
}
