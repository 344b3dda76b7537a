package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class IViewManagerViewModel extends Object {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  private NativeLiveDataSessionData sessionData;
  
  public IViewManagerViewModel(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * After the first call swigCPtr is 0, so later calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IViewManagerViewModelSWIGJNI.delete_IViewManagerViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the session data as live data; the returned wrapper does not own the native object.
   */
  public synchronized NativeLiveDataSessionData getSessionData() {
    // The wrapper registers its own native callback in its constructor, so it is built once and
    // reused.
    if (sessionData == null) {
      sessionData = new NativeLiveDataSessionData(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_GetSessionData(swigCPtr, this), false);
    }
    return sessionData;
  }

  @Override
  public void finalize() {
    dispose();
  }
}
