/*
 * Opaque holder for a native pointer that ModularSessionType accessors take and return. It frees
 * nothing and ignores its second constructor argument.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class SWIGTYPE_p_boost__uuids__uuid {
    public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    public SWIGTYPE_p_boost__uuids__uuid() {
        swigCPtr = 0;
    }
    public static long swigRelease(SWIGTYPE_p_boost__uuids__uuid obj) {
        long ptr = 0;
        if (obj != null) {
            // Release only reads the pointer and leaves the holder unchanged.
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
    public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    private transient long swigCPtr;
}
