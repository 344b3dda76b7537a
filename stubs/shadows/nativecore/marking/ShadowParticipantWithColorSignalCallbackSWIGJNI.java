/*
 * OnCallback forwards only the callback and data pointers to NativeCore.call, so both Java wrapper
 * arguments go unused.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native ParticipantWithColorSignalCallback: base and derived share one pointer.
 */
@Implements(ParticipantWithColorSignalCallbackSWIGJNI.class)
public class ShadowParticipantWithColorSignalCallbackSWIGJNI
{
    @Implementation protected static void ParticipantWithColorSignalCallback_OnCallback(long p, ParticipantWithColorSignalCallback self, long data, ParticipantWithColor d) { NativeCore.call(p, data); }
    @Implementation protected static long ParticipantWithColorSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_ParticipantWithColorSignalCallback(long p) { NativeCore.delete(p); }
}
