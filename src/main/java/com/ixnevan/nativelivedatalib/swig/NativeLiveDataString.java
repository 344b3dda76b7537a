package com.ixnevan.nativelivedatalib.swig;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveData mirror of a native String value: the native change signal fires callback, which re-reads
 * the value and publishes it (on the main thread, as LiveData.setValue requires).
 */
public class NativeLiveDataString extends LiveData<String>
{
    /**
     * Keeps active instances reachable while they are observed.
     */
    public static final List<NativeLiveDataString> instances = new ArrayList<>();
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public final VoidSignalCallback callback = new VoidSignalCallbackImpl()
    {
        @Override
        public void OnCallback()
        {
            setValue(getNativeValue());
        }
    };

    public NativeLiveDataString(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        // Registered before the first read, so a change right after the read still signals.
        NativeLiveDataSWIGJNI.NativeLiveDataString_RegisterNative(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
        setValue(getNativeValue());
    }

    public final String getNativeValue()
    {
        return NativeLiveDataSWIGJNI.NativeLiveDataString_GetNativeValue(swigCPtr, this);
    }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                NativeLiveDataSWIGJNI.delete_NativeLiveDataString(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public void onActive()
    {
        instances.add(this);
        super.onActive();
    }

    @Override
    public void onInactive()
    {
        instances.remove(this);
        super.onInactive();
    }

    @Override
    public void finalize()
    {
        delete();
    }
}
