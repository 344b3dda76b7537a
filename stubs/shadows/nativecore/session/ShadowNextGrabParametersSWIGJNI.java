package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParameters;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParametersSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native next-grab parameters: {doNextGrab, width, height}.
 */
@Implements(NextGrabParametersSWIGJNI.class)
public class ShadowNextGrabParametersSWIGJNI
{
    private static int field(long p, int index)
    {
        int[] values = NativeCore.get(p);
        return values == null ? 0 : values[index];
    }

    @Implementation protected static void delete_NextGrabParameters(long p) { NativeCore.delete(p); }
    @Implementation protected static boolean NextGrabParameters_doNextGrab_get(long p, NextGrabParameters self) { return field(p, 0) != 0; }
    @Implementation protected static int NextGrabParameters_width_get(long p, NextGrabParameters self) { return field(p, 1); }
    @Implementation protected static int NextGrabParameters_height_get(long p, NextGrabParameters self) { return field(p, 2); }
}
