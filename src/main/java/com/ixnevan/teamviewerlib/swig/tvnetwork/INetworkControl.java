/*
 * Java handle for a native network-control object. Its calls pass the pointer to the JNI class to
 * go online or offline, start or stop keep-alive, read the online state or shut down
 * asynchronously. delete frees the native object only while swigCMemOwn is set, and swigSetCMemOwn
 * lets outside code change that flag.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class INetworkControl {
    public INetworkControl(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }
    public synchronized void delete() {
        // Setting the pointer to 0 stops a second delete, or a later finalize, from freeing the
        // object twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                INetworkControlSWIGJNI.delete_INetworkControl(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
    }
    public static long getCPtr(INetworkControl obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    private transient long swigCPtr;

    private transient boolean swigCMemOwn;

    public void ShutdownDynGateAsync(SWIGTYPE_p_std__functionT_void_fF_t handler) {
        INetworkControlSWIGJNI.INetworkControl_ShutdownDynGateAsync(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(handler));
    }

    public EOnlineState GetOnlineState() {
        // A native state outside 0 to 5 makes swigToEnum throw IllegalArgumentException.
        return EOnlineState.swigToEnum(INetworkControlSWIGJNI.INetworkControl_GetOnlineState(swigCPtr, this));
    }

    public void StopKeepAlive() {
        INetworkControlSWIGJNI.INetworkControl_StopKeepAlive(swigCPtr, this);
    }

    public void StartKeepAlive() {
        INetworkControlSWIGJNI.INetworkControl_StartKeepAlive(swigCPtr, this);
    }

    public void Offline(EOnlineState requestedOfflineState) {
        INetworkControlSWIGJNI.INetworkControl_Offline__SWIG_0(swigCPtr, this, requestedOfflineState.swigValue());
    }

    public void Online() {
        INetworkControlSWIGJNI.INetworkControl_Online(swigCPtr, this);
    }

    public void Offline(EOnlineState requestedOfflineState, SWIGTYPE_p_std__functionT_void_fF_t handler) {
        // A null handler becomes pointer 0, while a null state throws NullPointerException before
        // reaching native code.
        INetworkControlSWIGJNI.INetworkControl_Offline__SWIG_1(swigCPtr, this, requestedOfflineState.swigValue(), SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(handler));
    }
}
