/*
 * Static native functions for the core's ModularSessionType. They cover two constructors that
 * return a raw pointer, getters and setters for its fields, byte-array serialization, and validity
 * and UUID queries. Instance calls take both the pointer and the Java wrapper object.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

/**
 * Native entry points of ModularSessionType (a session type of the core's modular sessions).
 */
public class ModularSessionTypeSWIGJNI
{
    public static final native void delete_ModularSessionType(long cPtr);
    /**
     * Each constructor returns a pointer to new native memory. That memory is released through
     * delete_ModularSessionType.
     */
    public static final native long new_ModularSessionType__SWIG_0();
    public static final native long new_ModularSessionType__SWIG_1(long id, String readableName, long flags, int enforceLevel);
    /**
     * The id and flags travel as a Java long and the enforce level as an int, the same types the
     * full constructor takes.
     */
    public static final native long ModularSessionType_flags_get(long cPtr, ModularSessionType self);
    public static final native void ModularSessionType_flags_set(long cPtr, ModularSessionType self, long value);
    public static final native long ModularSessionType_id_get(long cPtr, ModularSessionType self);
    public static final native void ModularSessionType_id_set(long cPtr, ModularSessionType self, long value);
    public static final native String ModularSessionType_readableName_get(long cPtr, ModularSessionType self);
    public static final native void ModularSessionType_readableName_set(long cPtr, ModularSessionType self, String value);
    public static final native int ModularSessionType_enforceLevel_get(long cPtr, ModularSessionType self);
    public static final native void ModularSessionType_enforceLevel_set(long cPtr, ModularSessionType self, int value);
    /**
     * Builds a new native object from bytes and returns its pointer, which makes it the
     * counterpart of Serialize.
     */
    public static final native long ModularSessionType_Deserialize(byte[] inputString);
    public static final native byte[] ModularSessionType_Serialize(long cPtr, ModularSessionType self);
    public static final native String ModularSessionType_GetUuidString(long cPtr, ModularSessionType self);
    public static final native boolean ModularSessionType_IsValid(long cPtr, ModularSessionType self);
}
