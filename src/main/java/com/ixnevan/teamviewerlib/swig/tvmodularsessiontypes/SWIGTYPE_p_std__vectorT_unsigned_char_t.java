/*
 * Opaque holder for the native pointer behind ModularSessionType flags. getFlags wraps field
 * pointers in it, and setFlags and the constructor pass its pointer back, with null meaning 0.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class SWIGTYPE_p_std__vectorT_unsigned_char_t {
    public SWIGTYPE_p_std__vectorT_unsigned_char_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }
    public SWIGTYPE_p_std__vectorT_unsigned_char_t() {
        swigCPtr = 0;
    }
    public static long swigRelease(SWIGTYPE_p_std__vectorT_unsigned_char_t obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
    public static long getCPtr(SWIGTYPE_p_std__vectorT_unsigned_char_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    private transient long swigCPtr;
}
