/*
 * Static native entry points of IncomingMessageSignalCallback; OnCallback hands over the native
 * pointers of both the callback and the chat message.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI bindings of IncomingMessageSignalCallback.
 */
public class IncomingMessageSignalCallbackSWIGJNI
{
    public final static native long IncomingMessageSignalCallback_SWIGUpcast(long cPtr);
    public final static native void delete_IncomingMessageSignalCallback(long cPtr);
    public final static native void IncomingMessageSignalCallback_OnCallback(long cPtr, IncomingMessageSignalCallback obj, long jmessage, IncomingChatMessage message);
}
