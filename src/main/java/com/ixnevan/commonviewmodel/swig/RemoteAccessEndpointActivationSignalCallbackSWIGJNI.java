/*
 * Static natives create, upcast, free and connect the endpoint activation callback, and one upcall
 * turns the native activation code into an EndpointActivationResponseCode.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of RemoteAccessEndpointActivationSignalCallback and its base IRemoteAccessEndpointActivationSignalCallback, and the director upcalls.
 */
public class RemoteAccessEndpointActivationSignalCallbackSWIGJNI
{
    public static final native long IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IRemoteAccessEndpointActivationSignalCallback(long cPtr);
    public static final native long new_RemoteAccessEndpointActivationSignalCallback();
    public static final native long RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_RemoteAccessEndpointActivationSignalCallback(long cPtr);
    public static final native void RemoteAccessEndpointActivationSignalCallback_change_ownership(RemoteAccessEndpointActivationSignalCallback self, long cPtr, boolean takeOrRelease);
    public static final native void RemoteAccessEndpointActivationSignalCallback_director_connect(RemoteAccessEndpointActivationSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal);

    public static void SwigDirector_RemoteAccessEndpointActivationSignalCallback_PerformCallback(RemoteAccessEndpointActivationSignalCallback self, int activationCode)
    {
        // The int is taken as an ordinal: 0 gives Success and 1 gives Failure, and any other value
        // throws ArrayIndexOutOfBoundsException before the callback runs. Reordering the enum
        // constants changes this mapping, and values() builds a fresh array on each call.
        self.PerformCallback(EndpointActivationResponseCode.values()[activationCode]);
    }
}
