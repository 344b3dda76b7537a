/*
 * Routes the void, int, long and unsigned-int callbacks through NativeCore's registry: connecting
 * stores a lambda that makes the director upcall, with memOwn and weakGlobal ignored so self stays
 * strongly held, and OnCallback passes its value straight to that lambda.
 */
package nativecore;

import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.LongSignalCallback;
import com.ixnevan.swigcallbacklib.LongSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.SwigCallbackSWIGJNI;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native side of com.ixnevan.swigcallbacklib (void/int/long/unsigned callbacks).
 * Fire a registered callback with signal.fire() (void) or signal.fire(value).
 */
@Implements(SwigCallbackSWIGJNI.class)
public class ShadowSwigCallbackSWIGJNI
{
    @Implementation protected static long VoidSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long IntSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long LongSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long UnsignedIntSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long VoidSignalCallbackImpl_SWIGUpcast(long p) { return p; }
    @Implementation protected static long LongSignalCallbackImpl_SWIGUpcast(long p) { return p; }
    @Implementation protected static long UnsignedIntSignalCallbackImpl_SWIGUpcast(long p) { return p; }

    @Implementation protected static void delete_VoidSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_IntSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_LongSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_UnsignedIntSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_VoidSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_LongSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_UnsignedIntSignalCallbackImpl(long p) { NativeCore.delete(p); }

    @Implementation protected static long new_VoidSignalCallbackImpl() { return NativeCore.newCallback(); }
    @Implementation protected static long new_LongSignalCallbackImpl() { return NativeCore.newCallback(); }
    @Implementation protected static long new_UnsignedIntSignalCallbackImpl() { return NativeCore.newCallback(); }

    @Implementation
    protected static void VoidSignalCallbackImpl_director_connect(VoidSignalCallbackImpl self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> SwigCallbackSWIGJNI.SwigDirector_VoidSignalCallbackImpl_PerformCallback(self));
    }

    @Implementation
    protected static void LongSignalCallbackImpl_director_connect(LongSignalCallbackImpl self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> SwigCallbackSWIGJNI.SwigDirector_LongSignalCallbackImpl_PerformCallback(self, ((Number) args[0]).longValue()));
    }

    @Implementation
    protected static void UnsignedIntSignalCallbackImpl_director_connect(UnsignedIntSignalCallbackImpl self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> SwigCallbackSWIGJNI.SwigDirector_UnsignedIntSignalCallbackImpl_PerformCallback(self, ((Number) args[0]).longValue()));
    }

    @Implementation protected static void VoidSignalCallback_OnCallback(long p, VoidSignalCallback self) { NativeCore.call(p); }
    @Implementation protected static void IntSignalCallback_OnCallback(long p, IntSignalCallback self, int v) { NativeCore.call(p, v); }
    @Implementation protected static void LongSignalCallback_OnCallback(long p, LongSignalCallback self, long v) { NativeCore.call(p, v); }
    @Implementation protected static void UnsignedIntSignalCallback_OnCallback(long p, UnsignedIntSignalCallback self, long v) { NativeCore.call(p, v); }
}
