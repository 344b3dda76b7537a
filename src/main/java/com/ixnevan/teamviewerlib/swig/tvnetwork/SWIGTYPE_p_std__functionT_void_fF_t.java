/*
 * Opaque holder for a native pointer used as the handler argument of ShutdownDynGateAsync and
 * Offline in INetworkControl. It stores only the pointer, and getCPtr maps null to 0.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class SWIGTYPE_p_std__functionT_void_fF_t {
    public SWIGTYPE_p_std__functionT_void_fF_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    public SWIGTYPE_p_std__functionT_void_fF_t() {
        swigCPtr = 0;
    }
    public static long swigRelease(SWIGTYPE_p_std__functionT_void_fF_t obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
    public static long getCPtr(SWIGTYPE_p_std__functionT_void_fF_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    private transient long swigCPtr;
}
