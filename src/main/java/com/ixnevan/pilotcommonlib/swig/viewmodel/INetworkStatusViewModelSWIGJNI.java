/*
 * Native functions of the network status view model: the indicator colour, the status text and
 * change registration. MainViewModel reaches them through NetworkStatusViewModelNative, and its
 * switch sees the colour as Green, Yellow or other.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

/**
 * Native entry points of the network status view model.
 */
public class INetworkStatusViewModelSWIGJNI {
  public final static native void delete_NetworkStatusViewModelNative(long cPtr);
  public final static native int NetworkStatusViewModelNative_getIndicatorColor(long cPtr, NetworkStatusViewModelNative self);
  public final static native String NetworkStatusViewModelNative_getStatusMessageText(long cPtr, NetworkStatusViewModelNative self);
  /**
   * Used from MainViewModel's constructor through registerForChanges.
   */
  public final static native void NetworkStatusViewModelNative_registerForChanges(long cPtr, NetworkStatusViewModelNative self, long callbackPtr, IIntSignalCallback callback);
}
