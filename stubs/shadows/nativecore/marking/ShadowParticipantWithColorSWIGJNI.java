/*
 * The setters overwrite the stored array in place, so a later get on the same pointer returns the
 * new value, as with color_set then color_get.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native ParticipantWithColor: its fields (participantId, color) in an Object[] under its pointer.
 */
@Implements(ParticipantWithColorSWIGJNI.class)
public class ShadowParticipantWithColorSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static long new_ParticipantWithColor(long participantId, int color) { return NativeCore.add(new Object[]{participantId, color}); }
    @Implementation protected static void delete_ParticipantWithColor(long p) { NativeCore.delete(p); }
    @Implementation protected static long ParticipantWithColor_participantId_get(long p, ParticipantWithColor self) { return (Long) field(p, 0); }
    @Implementation protected static void ParticipantWithColor_participantId_set(long p, ParticipantWithColor self, long value) { ((Object[]) NativeCore.get(p))[0] = value; }
    @Implementation protected static int ParticipantWithColor_color_get(long p, ParticipantWithColor self) { return (Integer) field(p, 1); }
    @Implementation protected static void ParticipantWithColor_color_set(long p, ParticipantWithColor self, int value) { ((Object[]) NativeCore.get(p))[1] = value; }
}
