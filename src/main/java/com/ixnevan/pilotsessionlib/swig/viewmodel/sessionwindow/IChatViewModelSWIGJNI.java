/*
 * Native method declarations backing IChatViewModel. Each instance method takes the native address
 * first and the Java wrapper second, and delete_IChatViewModel frees the native object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;

public class IChatViewModelSWIGJNI {

  /**
   * Returns the address of a native live-data object rather than a boolean. IChatViewModel wraps
   * it.
   */
  public final static native long IChatViewModel_IsChatSendAllowed(long cPtr, IChatViewModel obj);
  public final static native void IChatViewModel_LoadHistory(long cPtr, IChatViewModel obj);
  public final static native void IChatViewModel_MarkAllMessagesRead(long cPtr, IChatViewModel obj);
  public final static native void IChatViewModel_ReadMessageById(long cPtr, IChatViewModel obj, long jook0Id);
  public final static native void IChatViewModel_RegisterForChatHistory(long cPtr, IChatViewModel obj, long jcb, IncomingMessageSignalCallback cb);
  public final static native void IChatViewModel_RegisterForIncomingMessage(long cPtr, IChatViewModel obj, long jcallback, IncomingMessageSignalCallback callback);
  public final static native boolean IChatViewModel_SendChatMessage(long cPtr, IChatViewModel obj, String message);
  /**
   * Also returns an address, which IChatViewModel wraps as a NativeLiveDataInt.
   */
  public final static native long IChatViewModel_UnreadMessageCount(long cPtr, IChatViewModel obj);
  public final static native void delete_IChatViewModel(long cPtr);
}
