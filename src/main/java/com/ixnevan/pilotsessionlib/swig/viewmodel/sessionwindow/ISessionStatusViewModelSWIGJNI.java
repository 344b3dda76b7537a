/*
 * Declares the native entry points behind ISessionStatusViewModel. Each call takes the raw pointer
 * plus the Java wrapper, except delete, which takes only the pointer.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class ISessionStatusViewModelSWIGJNI {
  public final static native boolean ISessionStatusViewModel_HasAnySessions(long jarg1, ISessionStatusViewModel jarg1_);
  public final static native void ISessionStatusViewModel_RegisterForSessionEnd(long jarg1, ISessionStatusViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_ISessionStatusViewModel(long jarg1);
}
