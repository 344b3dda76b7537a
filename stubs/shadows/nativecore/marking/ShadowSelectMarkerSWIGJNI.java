/*
 * Getters unbox by position: x from index 0, y from 1, participantId from 2, as new_SelectMarker
 * stores them.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native SelectMarker: its fields (x, y, participantId) in an Object[] under its pointer.
 */
@Implements(SelectMarkerSWIGJNI.class)
public class ShadowSelectMarkerSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static long new_SelectMarker(double x, double y, long participantId) { return NativeCore.add(new Object[]{x, y, participantId}); }
    @Implementation protected static void delete_SelectMarker(long p) { NativeCore.delete(p); }
    @Implementation protected static double SelectMarker_x_get(long p, SelectMarker self) { return (Double) field(p, 0); }
    @Implementation protected static double SelectMarker_y_get(long p, SelectMarker self) { return (Double) field(p, 1); }
    @Implementation protected static long SelectMarker_participantId_get(long p, SelectMarker self) { return (Long) field(p, 2); }
}
