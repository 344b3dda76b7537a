/*
 * Native methods behind IPilotParticipantListViewModel: two lookups that return native addresses
 * (0 becomes null in the wrapper), two callback registrations, and deletion.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;

public class IPilotParticipantListViewModelSWIGJNI {

  public final static native long IPilotParticipantListViewModel_GetParticipantFromDyngateId(long cPtr, IPilotParticipantListViewModel obj, long dyngateId);
  /**
   * The parameter named identifier receives the index from getParticipantViewModel.
   */
  public final static native long IPilotParticipantListViewModel_GetParticipantViewModel(long cPtr, IPilotParticipantListViewModel obj, int identifier);
  public final static native void IPilotParticipantListViewModel_RegisterOnParticipantAdded(long cPtr, IPilotParticipantListViewModel obj, long cb, UnsignedIntSignalCallback callback);
  public final static native void IPilotParticipantListViewModel_RegisterOnParticipantRemoved(long cPtr, IPilotParticipantListViewModel obj, long cb, UnsignedIntSignalCallback callback);
  public final static native void delete_IPilotParticipantListViewModel(long cPtr);
}
