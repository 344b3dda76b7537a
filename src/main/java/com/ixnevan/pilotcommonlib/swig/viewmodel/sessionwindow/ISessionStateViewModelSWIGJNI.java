/*
 * Native entry points for the session-state wrapper; each takes the raw native pointer, plus the
 * Java object for instance calls.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class ISessionStateViewModelSWIGJNI {
  public final static native void delete_ISessionStateViewModel(long jarg1);
  public final static native void ISessionStateViewModel_RegisterForSessionEnd(long jarg1, ISessionStateViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
}
