/*
 * Wraps a native participant-list view model. Lookups by id or by index return new
 * ParticipantViewModelNative wrappers marked as owning the returned native object, or null when
 * the native side returns 0. Participant additions and removals are reported through
 * UnsignedIntSignalCallback registrations. The list's own native object is deleted once, through
 * release().
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;

import app.core.BaseViewModel;

public class IPilotParticipantListViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean memOwned;

  public IPilotParticipantListViewModel(long cPtr, boolean memoryOwn) {
    memOwned = memoryOwn;
    this.cPtr = cPtr;
  }

  /** Delete backend implementation, if we (the public ViewModel) own it. */
  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwned) {
        memOwned = false;
        IPilotParticipantListViewModelSWIGJNI.delete_IPilotParticipantListViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  public ParticipantViewModelNative getParticipantFromDyngateId(long dyngateId) {
    // this.cPtr is needed here because the local variable cPtr shadows the field.
    long cPtr = IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_GetParticipantFromDyngateId(this.cPtr, this, dyngateId);
    // A 0 result gives null. Otherwise the wrapper is created with ownership true, so releasing it
    // deletes that participant object.
    return (cPtr == 0 ? null : new ParticipantViewModelNative(cPtr, true));
  }

  public ParticipantViewModelNative getParticipantViewModel(int index) {
    // Same conversion as the id lookup: 0 becomes null, and anything else becomes an owning
    // wrapper.
    long cPtr = IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_GetParticipantViewModel(this.cPtr, this, index);
    return (cPtr == 0 ? null : new ParticipantViewModelNative(cPtr, true));
  }

  public void registerOnParticipantAdded(UnsignedIntSignalCallback callback) {
    IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_RegisterOnParticipantAdded(cPtr, this, UnsignedIntSignalCallback.getCPtr(callback), callback);
  }

  public void registerOnParticipantRemoved(UnsignedIntSignalCallback callback) {
    IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_RegisterOnParticipantRemoved(cPtr, this, UnsignedIntSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    release();
  }

}
