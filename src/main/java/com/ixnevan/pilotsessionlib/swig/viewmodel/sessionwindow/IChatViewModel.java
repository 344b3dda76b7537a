/*
 * Java face of a native chat view model, keeping the native address and whether this wrapper owns
 * it. Commands pass the address and this object to IChatViewModelSWIGJNI: loading history, marking
 * messages read, reading one message and sending. Chat history and new messages arrive through
 * IncomingMessageSignalCallback objects registered here. Observable state comes back as new
 * live-data wrappers created without ownership. release() deletes an owned native object once,
 * from onCleared or finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;

import app.core.BaseViewModel;

public class IChatViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean memOwned;

  public IChatViewModel(long cPtr, boolean memoryOwn) {
    memOwned = memoryOwn;
    this.cPtr = cPtr;
  }

  /** Delete backend implementation, if we (the public ViewModel) own it. */
  public synchronized void release() {
    // A zero address means the object is already released, so repeated calls do nothing.
    if (cPtr != 0) {
      if (memOwned) {
        memOwned = false;
        IChatViewModelSWIGJNI.delete_IChatViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  public NativeLiveDataBool isChatSendAllowed() {
    // A new wrapper is made on every call, with false passed as its ownership flag.
    return new NativeLiveDataBool(IChatViewModelSWIGJNI.IChatViewModel_IsChatSendAllowed(cPtr, this), false);
  }

  public void loadHistory() {
    IChatViewModelSWIGJNI.IChatViewModel_LoadHistory(cPtr, this);
  }

  public void markAllMessagesRead() {
    IChatViewModelSWIGJNI.IChatViewModel_MarkAllMessagesRead(cPtr, this);
  }

  public void readMessageById(long jump0Id) {
    // The id is passed through unchanged as a Java long.
    IChatViewModelSWIGJNI.IChatViewModel_ReadMessageById(cPtr, this, jump0Id);
  }

  public void registerForChatHistory(IncomingMessageSignalCallback cb) {
    // IncomingMessageSignalCallback.getCPtr yields 0 for a null callback, so a null callback
    // reaches native code as a zero address.
    IChatViewModelSWIGJNI.IChatViewModel_RegisterForChatHistory(cPtr, this, IncomingMessageSignalCallback.getCPtr(cb), cb);
  }

  public void registerForIncomingMessage(IncomingMessageSignalCallback callback) {
    IChatViewModelSWIGJNI.IChatViewModel_RegisterForIncomingMessage(cPtr, this, IncomingMessageSignalCallback.getCPtr(callback), callback);
  }

  public boolean sendChatMessage(String message) {
    return IChatViewModelSWIGJNI.IChatViewModel_SendChatMessage(cPtr, this, message);
  }

  @Override
  public void finalize() {
    release();
  }

  public NativeLiveDataInt getUnreadMessageCount() {
    // Same pattern as isChatSendAllowed: a new wrapper on each call, created with ownership false.
    return new NativeLiveDataInt(IChatViewModelSWIGJNI.IChatViewModel_UnreadMessageCount(cPtr, this), false);
  }
  

}
