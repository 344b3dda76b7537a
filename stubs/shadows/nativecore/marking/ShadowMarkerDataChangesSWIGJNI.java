/*
 * hasData is unboxed from index 0 and markerId from index 1 of the stored array.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native MarkerDataChanges: its fields (hasData, markerId) in an Object[] under its pointer.
 */
@Implements(MarkerDataChangesSWIGJNI.class)
public class ShadowMarkerDataChangesSWIGJNI
{
    private static Object field(long p, int i)
    {
        return ((Object[]) NativeCore.get(p))[i];
    }

    @Implementation protected static void delete_MarkerDataChanges(long p) { NativeCore.delete(p); }
    @Implementation protected static boolean MarkerDataChanges_hasData_get(long p, MarkerDataChanges self) { return (Boolean) field(p, 0); }
    @Implementation protected static long MarkerDataChanges_markerId_get(long p, MarkerDataChanges self) { return (Long) field(p, 1); }
}
