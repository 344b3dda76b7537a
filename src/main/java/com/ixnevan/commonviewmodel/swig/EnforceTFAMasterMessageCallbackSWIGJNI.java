/*
 * Static natives create, upcast, free and connect the two-factor enforcement callback, and one
 * upcall brings the native message into Java. The message crosses as a raw handle, not as a Java
 * object.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of EnforceTFAMasterMessageCallback and its base IEnforceTFAMasterMessageCallback, and the director upcalls.
 */
public class EnforceTFAMasterMessageCallbackSWIGJNI
{
    public static final native long IEnforceTFAMasterMessageCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IEnforceTFAMasterMessageCallback(long cPtr);
    public static final native long new_EnforceTFAMasterMessageCallback();
    public static final native long EnforceTFAMasterMessageCallback_SWIGUpcast(long cPtr);
    public static final native void delete_EnforceTFAMasterMessageCallback(long cPtr);
    public static final native void EnforceTFAMasterMessageCallback_change_ownership(EnforceTFAMasterMessageCallback self, long cPtr, boolean takeOrRelease);
    public static final native void EnforceTFAMasterMessageCallback_director_connect(EnforceTFAMasterMessageCallback self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The handle is wrapped with cMemoryOwn false, so the EnforceTFAMasterMessageData wrapper
     * never frees the native message; a zero handle still yields a wrapper, whose getCPtr then
     * returns 0.
     */
    public static void SwigDirector_EnforceTFAMasterMessageCallback_PerformCallback(EnforceTFAMasterMessageCallback self, long data)
    {
        self.PerformCallback(new EnforceTFAMasterMessageData(data, false));
    }
}
