/*
 * Lets a Java subclass act as a marker-change callback. The no-arg constructor allocates a native
 * object and connects it as a director to this instance, so native code can call back into Java.
 * The class keeps its own pointer and passes the upcast pointer to its parent. Ownership moves
 * with swigReleaseOwnership and swigTakeOwnership, which change the Java flag and tell native
 * code.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

public abstract class MarkerDataChangesSignalCallbackImpl extends MarkerDataChangesSignalCallback {
  private transient long swigCPtr;

  public MarkerDataChangesSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(MarkerDataChangesSignalCallbackImpl obj) {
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

  public void PerformCallback(MarkerDataChanges data) {
   try {
    // Calls the subclass override of OnCallback. Any Throwable is logged under the concrete
    // class's simple name and rethrown unchanged.
    OnCallback(data);
   } catch (Throwable __ex) { Logger.logException(getClass().getSimpleName(), __ex); throw __ex; }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerDataChangesSignalCallbackImplSWIGJNI.delete_MarkerDataChangesSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Because ownership is cleared first, delete() only zeroes the pointers in each layer and
    // frees nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public MarkerDataChangesSignalCallbackImpl() {
    this(MarkerDataChangesSignalCallbackImplSWIGJNI.new_MarkerDataChangesSignalCallbackImpl(), true);
    // The director connect must come after this(...), since swigCPtr is only set there.
    MarkerDataChangesSignalCallbackImplSWIGJNI.MarkerDataChangesSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(MarkerDataChangesSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

}
