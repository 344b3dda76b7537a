/*
 * Static native bindings of the callback module. Void, Int, Long and UnsignedInt callbacks each
 * get upcast, delete and OnCallback entry points, and the Void, Long and UnsignedInt Impl forms
 * also get a constructor and director connect. The three SwigDirector methods are the Java targets
 * of native upcalls and forward to the Impl's PerformCallback. The static initializer runs
 * swig_module_init once, when the class is loaded.
 */
package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of the callback module, and the director upcalls the native signals use to
 * reach the Java callbacks.
 */
public class SwigCallbackSWIGJNI
{
    /**
     * SWIGUpcast turns a derived-class pointer into its base-class pointer; the wrapper
     * constructors pass the result to SignalCallbackBase.
     */
    public static final native long VoidSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_VoidSignalCallback(long cPtr);
    public static final native void VoidSignalCallback_OnCallback(long cPtr, VoidSignalCallback self);
    public static final native long IntSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IntSignalCallback(long cPtr);
    public static final native void IntSignalCallback_OnCallback(long cPtr, IntSignalCallback self, int value);
    public static final native long LongSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_LongSignalCallback(long cPtr);
    public static final native void LongSignalCallback_OnCallback(long cPtr, LongSignalCallback self, long value);
    public static final native long UnsignedIntSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_UnsignedIntSignalCallback(long cPtr);
    /**
     * Unsigned 32-bit values travel as a Java long because an int cannot hold them all: 4294967295
     * fits only in a long.
     */
    public static final native void UnsignedIntSignalCallback_OnCallback(long cPtr, UnsignedIntSignalCallback self, long value);

    public static final native long new_VoidSignalCallbackImpl();
    public static final native long VoidSignalCallbackImpl_SWIGUpcast(long cPtr);
    public static final native void delete_VoidSignalCallbackImpl(long cPtr);
    /**
     * Binds the Java object to the native director so native signals reach its PerformCallback.
     * The no-argument Impl constructor calls it right after new_VoidSignalCallbackImpl returns.
     */
    public static final native void VoidSignalCallbackImpl_director_connect(VoidSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);
    public static final native long new_LongSignalCallbackImpl();
    public static final native long LongSignalCallbackImpl_SWIGUpcast(long cPtr);
    public static final native void delete_LongSignalCallbackImpl(long cPtr);
    public static final native void LongSignalCallbackImpl_director_connect(LongSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);
    public static final native long new_UnsignedIntSignalCallbackImpl();
    public static final native long UnsignedIntSignalCallbackImpl_SWIGUpcast(long cPtr);
    public static final native void delete_UnsignedIntSignalCallbackImpl(long cPtr);
    public static final native void UnsignedIntSignalCallbackImpl_director_connect(UnsignedIntSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Called from native code. PerformCallback runs OnCallback, logging and rethrowing any
     * throwable, so the error goes back to the native caller.
     */
    public static void SwigDirector_VoidSignalCallbackImpl_PerformCallback(VoidSignalCallbackImpl self)
    {
        self.PerformCallback();
    }

    public static void SwigDirector_LongSignalCallbackImpl_PerformCallback(LongSignalCallbackImpl self, long value)
    {
        self.PerformCallback(value);
    }

    /**
     * value already holds the unsigned number in a long; nothing is converted here.
     */
    public static void SwigDirector_UnsignedIntSignalCallbackImpl_PerformCallback(UnsignedIntSignalCallbackImpl self, long value)
    {
        self.PerformCallback(value);
    }

    private static final native void swig_module_init();

    /**
     * Runs once, on class load, before any method here can be called, so the native module can
     * find the SwigDirector methods above. The native library must already be loaded, or
     * initialization fails with UnsatisfiedLinkError.
     */
    static
    {
        swig_module_init();
    }
}
