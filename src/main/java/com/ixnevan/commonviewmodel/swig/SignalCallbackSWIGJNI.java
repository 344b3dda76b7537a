/*
 * Static natives serve the int and valueless signal callbacks and their bases; two upcalls carry
 * native signals into Java, and the class runs swig_module_init when it is first initialized.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of the generic and int signal callbacks, and their director upcalls.
 */
public class SignalCallbackSWIGJNI
{
    public static final native long IIntSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IIntSignalCallback(long cPtr);
    public static final native long IGenericSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IGenericSignalCallback(long cPtr);
    /**
     * new_ must run before director_connect, as the no-argument callback constructors do, because
     * connecting takes the created handle.
     */
    public static final native long new_IntSignalCallback();
    public static final native long IntSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IntSignalCallback(long cPtr);
    public static final native void IntSignalCallback_director_connect(IntSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal);
    public static final native long new_GenericSignalCallback();
    public static final native long GenericSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_GenericSignalCallback(long cPtr);
    public static final native void GenericSignalCallback_director_connect(GenericSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Forwards to PerformCallback, which logs any throwable from OnCallback and rethrows it, so
     * the failure still reaches this frame.
     */
    public static void SwigDirector_IntSignalCallback_PerformCallback(IntSignalCallback self, int value)
    {
        self.PerformCallback(value);
    }

    public static void SwigDirector_GenericSignalCallback_PerformCallback(GenericSignalCallback self)
    {
        self.PerformCallback();
    }

    private static final native void swig_module_init();

    /**
     * Runs before any method here is first used.
     */
    static
    {
        swig_module_init();
    }
}
