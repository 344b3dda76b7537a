/*
 * Getters read fields back by position, so markerType at index 0 through participantId at index 3
 * must match the order new_FreeHandDrawingData stores them in.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingDataSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native FreeHandDrawingData: its fields (markerType, x, y, participantId) in an Object[] under its pointer.
 */
@Implements(FreeHandDrawingDataSWIGJNI.class)
public class ShadowFreeHandDrawingDataSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static long new_FreeHandDrawingData(int markerType, double x, double y, long participantId) { return NativeCore.add(new Object[]{markerType, x, y, participantId}); }
    @Implementation protected static void delete_FreeHandDrawingData(long p) { NativeCore.delete(p); }
    @Implementation protected static int FreeHandDrawingData_markerType_get(long p, FreeHandDrawingData self) { return (Integer) field(p, 0); }
    @Implementation protected static double FreeHandDrawingData_x_get(long p, FreeHandDrawingData self) { return (Double) field(p, 1); }
    @Implementation protected static double FreeHandDrawingData_y_get(long p, FreeHandDrawingData self) { return (Double) field(p, 2); }
    @Implementation protected static long FreeHandDrawingData_participantId_get(long p, FreeHandDrawingData self) { return (Long) field(p, 3); }
}
