/*
 * Static native functions of the core's network control. Each instance call takes the object
 * pointer and its Java wrapper. The asynchronous shut-down and the second Offline overload also
 * take a handler pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

/**
 * Native entry points of the core's network control (online state, keep-alive, shut-down).
 */
public class INetworkControlSWIGJNI
{
    public static final native void delete_INetworkControl(long cPtr);
    public static final native void INetworkControl_ShutdownDynGateAsync(long cPtr, INetworkControl self, long handler);
    public static final native int INetworkControl_GetOnlineState(long cPtr, INetworkControl self);
    public static final native void INetworkControl_StopKeepAlive(long cPtr, INetworkControl self);
    public static final native void INetworkControl_StartKeepAlive(long cPtr, INetworkControl self);
    /**
     * The two Offline overloads differ only by the trailing handler pointer. The requested offline
     * state is passed as an int.
     */
    public static final native void INetworkControl_Offline__SWIG_0(long cPtr, INetworkControl self, int requestedOfflineState);
    public static final native void INetworkControl_Online(long cPtr, INetworkControl self);
    public static final native void INetworkControl_Offline__SWIG_1(long cPtr, INetworkControl self, int requestedOfflineState, long handler);
}
