/*
 * Native entry points for the view-manager wrapper, its live-data wrapper and the session data
 * snapshot: deleting each type, reading the current snapshot, registering a change callback,
 * reading the current view code and fetching the live data.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IViewManagerViewModelSWIGJNI {
  public final static native void delete_NativeLiveDataSessionData(long jarg1);
  public final static native long NativeLiveDataSessionData_GetNativeValue(long jarg1, NativeLiveDataSessionData jarg1_);
  public final static native void NativeLiveDataSessionData_RegisterNative(long jarg1, NativeLiveDataSessionData jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native int SessionData_getCurrentView(long jarg1, SessionData jarg1_);
  public final static native void delete_SessionData(long jarg1);
  public final static native void delete_IViewManagerViewModel(long jarg1);
  public final static native long IViewManagerViewModel_GetSessionData(long jarg1, IViewManagerViewModel jarg1_);
}
