/*
 * Java handle for one native session-type record: it holds a native pointer and an ownership flag,
 * and sends each field get and set through the JNI class. delete frees the native object only
 * while the handle owns it. swigRelease hands ownership to a caller, and Serialize and Deserialize
 * turn records into bytes and back.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class ModularSessionType {
    public ModularSessionType(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    /**
     * Transfers ownership to the caller. Because the flag is cleared before delete, delete zeroes
     * the pointer without freeing it, so the caller gets a live pointer. A null argument yields 0.
     */
    public static long swigRelease(ModularSessionType obj) {
        long ptr = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }
    public synchronized void delete() {
        // Setting the pointer to 0 makes later calls, finalize included, do nothing, so the native
        // object is freed at most once.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                ModularSessionTypeSWIGJNI.delete_ModularSessionType(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public static long getCPtr(ModularSessionType obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public SWIGTYPE_p_std__vectorT_unsigned_char_t getFlags() {
        long cPtr = ModularSessionTypeSWIGJNI.ModularSessionType_flags_get(swigCPtr, this);
        // A 0 from native code becomes null; otherwise the holder just stores the pointer to this
        // record's field.
        return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_unsigned_char_t(cPtr, false);
    }

    public void setFlags(SWIGTYPE_p_std__vectorT_unsigned_char_t value) {
        ModularSessionTypeSWIGJNI.ModularSessionType_flags_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(value));
    }

    public SWIGTYPE_p_boost__uuids__uuid getId() {
        return new SWIGTYPE_p_boost__uuids__uuid(ModularSessionTypeSWIGJNI.ModularSessionType_id_get(swigCPtr, this), true);
    }

    public void setId(SWIGTYPE_p_boost__uuids__uuid value) {
        ModularSessionTypeSWIGJNI.ModularSessionType_id_set(swigCPtr, this, SWIGTYPE_p_boost__uuids__uuid.getCPtr(value));
    }

    public String getReadableName() {
        return ModularSessionTypeSWIGJNI.ModularSessionType_readableName_get(swigCPtr, this);
    }

    public void setReadableName(String value) {
        ModularSessionTypeSWIGJNI.ModularSessionType_readableName_set(swigCPtr, this, value);
    }

    public EnforceLevelMS getEnforceLevel() {
        // A native value outside 1 to 3 makes swigToEnum throw IllegalArgumentException.
        return EnforceLevelMS.swigToEnum(ModularSessionTypeSWIGJNI.ModularSessionType_enforceLevel_get(swigCPtr, this));
    }

    public void setEnforceLevel(EnforceLevelMS value) {
        ModularSessionTypeSWIGJNI.ModularSessionType_enforceLevel_set(swigCPtr, this, value.swigValue());
    }

    public ModularSessionType() {
        this(ModularSessionTypeSWIGJNI.new_ModularSessionType__SWIG_0(), true);
    }

    public static ModularSessionType Deserialize(byte[] inputString) {
        return new ModularSessionType(ModularSessionTypeSWIGJNI.ModularSessionType_Deserialize(inputString), true);
    }

    public static byte[] Serialize(ModularSessionType const_) {
        // Passing const_ along with its pointer keeps it reachable during the native call, so
        // finalize cannot free it in the meantime. A null const_ gives pointer 0.
        return ModularSessionTypeSWIGJNI.ModularSessionType_Serialize(ModularSessionType.getCPtr(const_), const_);
    }

    public String GetUuidString() {
        return ModularSessionTypeSWIGJNI.ModularSessionType_GetUuidString(swigCPtr, this);
    }

    public boolean IsValid() {
        return ModularSessionTypeSWIGJNI.ModularSessionType_IsValid(swigCPtr, this);
    }

    public ModularSessionType(SWIGTYPE_p_boost__uuids__uuid id, String nameTest, SWIGTYPE_p_std__vectorT_unsigned_char_t flag, EnforceLevelMS enforceLevel) {
        // A null id or flag becomes pointer 0, while a null enforceLevel throws
        // NullPointerException before the native call.
        this(ModularSessionTypeSWIGJNI.new_ModularSessionType__SWIG_1(SWIGTYPE_p_boost__uuids__uuid.getCPtr(id), nameTest, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(flag), enforceLevel.swigValue()), true);
    }
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;
}
