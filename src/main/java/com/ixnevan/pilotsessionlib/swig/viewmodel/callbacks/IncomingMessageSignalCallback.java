/*
 * Wraps a native incoming-message callback object for Java. It keeps the raw native address itself
 * and hands an upcast address to the base class, with ownership tracked through the inherited
 * swigCMemOwn flag. delete() frees the native object only while ownership is held, then always
 * defers to the base class. swigRelease passes the address and its ownership to the caller.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class IncomingMessageSignalCallback extends SignalCallbackBase {
  /**
   * Address of the native object as this exact type. The base class gets the upcast address
   * instead, so the two values can differ. Zero means released.
   */
  private transient long swigCPtr;

  public IncomingMessageSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IncomingMessageSignalCallbackSWIGJNI.IncomingMessageSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null. Otherwise it clears ownership before calling delete(), so the native
   * object survives and the caller becomes responsible for freeing it. It throws if this wrapper
   * did not own the object.
   */
  public static long swigRelease(IncomingMessageSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingMessageSignalCallbackSWIGJNI.delete_IncomingMessageSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(IncomingMessageSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes both the message's native address and the Java message object to native code.
   */
  public void OnCallback(IncomingChatMessage message) {
    IncomingMessageSignalCallbackSWIGJNI.IncomingMessageSignalCallback_OnCallback(swigCPtr, this, IncomingChatMessage.getCPtr(message), message);
  }

  @Override
  public void finalize() {
    delete();
  }

}
