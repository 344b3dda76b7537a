/*
 * Holds one native session-data snapshot and reports its current view as a SessionViewType. When
 * it owns the native object, dispose or finalization deletes it once by zeroing the pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import app.core.SessionViewType;

public class SessionData
{
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public SessionData(long cPtr, boolean cMemoryOwn)
  {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IViewManagerViewModelSWIGJNI.delete_SessionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SessionViewType getCurrentView()
  {
    return SessionViewType.swigToEnum(IViewManagerViewModelSWIGJNI.SessionData_getCurrentView(swigCPtr, this));
  }

  @Override
  public void finalize()
  {
    dispose();
  }

}
