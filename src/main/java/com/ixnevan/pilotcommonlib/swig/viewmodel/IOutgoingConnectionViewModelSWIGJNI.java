package com.ixnevan.pilotcommonlib.swig.viewmodel;

/**
 * Native entry points of the outgoing connection view model.
 */
public class IOutgoingConnectionViewModelSWIGJNI {
  public final static native void delete_IOutgoingConnectionViewModel(long cPtr);
  public final static native void IOutgoingConnectionViewModel_RequestOutgoingConnection(long cPtr, IOutgoingConnectionViewModel self, String connectToId, boolean isExtendedControl);
}
