package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of ParticipantWithColorSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_ParticipantWithColorSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(ParticipantWithColorSignalCallbackImplSWIGJNI.class)
public class ShadowParticipantWithColorSignalCallbackImplSWIGJNI
{
    @Implementation protected static long ParticipantWithColorSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * Ignored in this stub; in SWIG this switches the director's reference to the Java object
     * between weak and strong as ownership moves.
     */
    @Implementation protected static void ParticipantWithColorSignalCallbackImpl_change_ownership(ParticipantWithColorSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void ParticipantWithColorSignalCallbackImpl_director_connect(ParticipantWithColorSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> ParticipantWithColorSignalCallbackImplSWIGJNI.SwigDirector_ParticipantWithColorSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_ParticipantWithColorSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_ParticipantWithColorSignalCallbackImpl() { return NativeCore.newCallback(); }
}
