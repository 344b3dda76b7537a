/*
 * Native methods of the recording view model: registering a VoidSignalCallback for permission
 * requests, answering a request with a boolean, and deleting the native object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class ISessionRecordingPilotServerViewModelSWIGJNI {
  public final static native void delete_ISessionRecordingPilotServerViewModel(long jarg1);
  public final static native void ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(long jarg1, ISessionRecordingPilotServerViewModel jarg1_, boolean jarg2);
  /**
   * jarg2 is the callback's native pointer and jarg2_ is its Java wrapper.
   */
  public final static native void ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(long jarg1, ISessionRecordingPilotServerViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
}
