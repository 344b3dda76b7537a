/*
 * Connection state is the connected flag of the pointer's NativeCore.Callback; any other pointer
 * reads as disconnected.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;
import com.ixnevan.commonviewmodel.swig.SignalCallbackBaseSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native side of SignalCallbackBase: a callback's connection to its signals.
 */
@Implements(SignalCallbackBaseSWIGJNI.class)
public class ShadowSignalCallbackBaseSWIGJNI
{
    @Implementation protected static long new_SignalCallbackBase() { return NativeCore.newCallback(); }
    @Implementation protected static void delete_SignalCallbackBase(long p) { NativeCore.delete(p); }

    @Implementation
    protected static void SignalCallbackBase_disconnect(long p, SignalCallbackBase self)
    {
        Object callback = NativeCore.get(p);
        if (callback instanceof NativeCore.Callback)
        {
            ((NativeCore.Callback) callback).connected = false;
        }
    }

    @Implementation
    protected static boolean SignalCallbackBase_isConnected(long p, SignalCallbackBase self)
    {
        Object callback = NativeCore.get(p);
        return callback instanceof NativeCore.Callback && ((NativeCore.Callback) callback).connected;
    }
}
