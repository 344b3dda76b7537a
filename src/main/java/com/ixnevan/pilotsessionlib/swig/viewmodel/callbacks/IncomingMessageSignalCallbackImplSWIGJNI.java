package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI bindings of IncomingMessageSignalCallbackImpl and the director upcall the native chat uses
 * to hand a message to Java.
 */
public class IncomingMessageSignalCallbackImplSWIGJNI
{
    public final static native long IncomingMessageSignalCallbackImpl_SWIGUpcast(long cPtr);
    public final static native void delete_IncomingMessageSignalCallbackImpl(long cPtr);
    public final static native long new_IncomingMessageSignalCallbackImpl();
    public final static native void IncomingMessageSignalCallbackImpl_change_ownership(IncomingMessageSignalCallbackImpl obj, long cPtr, boolean takeOrRelease);
    public final static native void IncomingMessageSignalCallbackImpl_director_connect(IncomingMessageSignalCallbackImpl obj, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The message wrapper does not own the native message.
     */
    public static void SwigDirector_IncomingMessageSignalCallbackImpl_PerformCallback(IncomingMessageSignalCallbackImpl self, long message)
    {
        self.PerformCallback(new IncomingChatMessage(message, false));
    }
}
