/*
 * Getters unbox by position, so the order new_MarkingDataAR stores, markerType at 0 through
 * selectIfExist at 5, must match each getter's index and boxed type.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataARSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native MarkingDataAR: its fields (markerType, x, y, participantId, markingNumber, selectIfExist) in an Object[] under its pointer.
 */
@Implements(MarkingDataARSWIGJNI.class)
public class ShadowMarkingDataARSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static long new_MarkingDataAR(int markerType, double x, double y, long participantId, int markingNumber, boolean selectIfExist) { return NativeCore.add(new Object[]{markerType, x, y, participantId, markingNumber, selectIfExist}); }
    @Implementation protected static void delete_MarkingDataAR(long p) { NativeCore.delete(p); }
    @Implementation protected static int MarkingDataAR_markerType_get(long p, MarkingDataAR self) { return (Integer) field(p, 0); }
    @Implementation protected static double MarkingDataAR_x_get(long p, MarkingDataAR self) { return (Double) field(p, 1); }
    @Implementation protected static double MarkingDataAR_y_get(long p, MarkingDataAR self) { return (Double) field(p, 2); }
    @Implementation protected static long MarkingDataAR_participantId_get(long p, MarkingDataAR self) { return (Long) field(p, 3); }
    @Implementation protected static int MarkingDataAR_markingNumber_get(long p, MarkingDataAR self) { return (Integer) field(p, 4); }
    @Implementation protected static boolean MarkingDataAR_selectIfExist_get(long p, MarkingDataAR self) { return (Boolean) field(p, 5); }
}
