/*
 * The factory method turns an int into a long handle. Every other method takes that handle
 * followed by the Java view model.
 */
package com.ixnevan.arappscommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * Native methods of the incoming session request view model and of its factory.
 */
public class IIncomingCallViewModelSWIGJNI {
  public final static native long IncomingCallViewModelFactory_GetIncomingCallViewModel(int jarg1);
  public final static native void delete_IIncomingCallViewModel(long jarg1);
  public final static native void IIncomingCallViewModel_acceptInvitation(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native void IIncomingCallViewModel_declineInvitation(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native String IIncomingCallViewModel_getPartnerAccountPictureUrl(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native String IIncomingCallViewModel_getPartnerName(long jarg1, IIncomingCallViewModel jarg1_);
  /**
   * Passes the callback twice: once as its handle and once as its IGenericSignalCallback object.
   */
  public final static native void IIncomingCallViewModel_registerForCanceledOrTimedOut(long jarg1, IIncomingCallViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
