/*
 * Getters unbox by position in new_PointerStartData's order, with participantName at index 2
 * returned as a String and participantId at 3.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartDataSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native PointerStartData: its fields (x, y, participantName, participantId) in an Object[] under its pointer.
 */
@Implements(PointerStartDataSWIGJNI.class)
public class ShadowPointerStartDataSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static long new_PointerStartData(double x, double y, String participantName, long participantId) { return NativeCore.add(new Object[]{x, y, participantName, participantId}); }
    @Implementation protected static void delete_PointerStartData(long p) { NativeCore.delete(p); }
    @Implementation protected static double PointerStartData_x_get(long p, PointerStartData self) { return (Double) field(p, 0); }
    @Implementation protected static double PointerStartData_y_get(long p, PointerStartData self) { return (Double) field(p, 1); }
    @Implementation protected static String PointerStartData_participantName_get(long p, PointerStartData self) { return (String) field(p, 2); }
    @Implementation protected static long PointerStartData_participantId_get(long p, PointerStartData self) { return (Long) field(p, 3); }
}
