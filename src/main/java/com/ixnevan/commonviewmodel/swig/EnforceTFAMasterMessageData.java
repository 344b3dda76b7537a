package com.ixnevan.commonviewmodel.swig;

/**
 * The core's message that two-factor authentication is enforced (a native object).
 */
public class EnforceTFAMasterMessageData
{
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public EnforceTFAMasterMessageData(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(EnforceTFAMasterMessageData obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
