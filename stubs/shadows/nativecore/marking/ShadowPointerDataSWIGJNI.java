/*
 * Getters unbox by position: x from index 0, y from 1, participantId from 2, matching
 * new_PointerData's order.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerDataSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native PointerData: its fields (x, y, participantId) in an Object[] under its pointer.
 */
@Implements(PointerDataSWIGJNI.class)
public class ShadowPointerDataSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static long new_PointerData(double x, double y, long participantId) { return NativeCore.add(new Object[]{x, y, participantId}); }
    @Implementation protected static void delete_PointerData(long p) { NativeCore.delete(p); }
    @Implementation protected static double PointerData_x_get(long p, PointerData self) { return (Double) field(p, 0); }
    @Implementation protected static double PointerData_y_get(long p, PointerData self) { return (Double) field(p, 1); }
    @Implementation protected static long PointerData_participantId_get(long p, PointerData self) { return (Long) field(p, 2); }
}
