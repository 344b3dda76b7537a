package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of ParticipantWithColorSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class ParticipantWithColorSignalCallbackImplSWIGJNI
{
    public static final native long ParticipantWithColorSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void ParticipantWithColorSignalCallbackImpl_change_ownership(ParticipantWithColorSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void ParticipantWithColorSignalCallbackImpl_director_connect(ParticipantWithColorSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_ParticipantWithColorSignalCallbackImpl_PerformCallback(ParticipantWithColorSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new ParticipantWithColor(dataCPtr, false));
    }

    public static final native void delete_ParticipantWithColorSignalCallbackImpl(long cPtr);

    public static final native long new_ParticipantWithColorSignalCallbackImpl();
}
