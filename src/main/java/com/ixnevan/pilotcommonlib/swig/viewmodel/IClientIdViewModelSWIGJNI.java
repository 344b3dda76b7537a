/*
 * Declares the native entry points behind ClientIdViewModelNative; each takes the raw object
 * pointer first and the Java wrapper second.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IClientIdViewModelSWIGJNI {
  public final static native void delete_ClientIdViewModelNative(long cPtr);
  public final static native void ClientIdViewModelNative_reportShareDialog(long cPtr, ClientIdViewModelNative self);
  public final static native void ClientIdViewModelNative_reportScreenView(long cPtr, ClientIdViewModelNative self);
  /**
   * Returns a long handle, which the wrapper wraps in a new NativeLiveDataBool.
   */
  public final static native long ClientIdViewModelNative_getShareButtonEnabledState(long cPtr, ClientIdViewModelNative self);
  public final static native String ClientIdViewModelNative_getTeamViewerId(long cPtr, ClientIdViewModelNative self);
  /**
   * Receives the callback twice: as its native pointer and as the Java object.
   */
  public final static native void ClientIdViewModelNative_registerForChanges(long cPtr, ClientIdViewModelNative self, long callbackPtr, IIntSignalCallback callback);
}
