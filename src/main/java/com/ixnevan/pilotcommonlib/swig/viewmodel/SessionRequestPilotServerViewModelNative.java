/*
 * Wraps a native session-request view model. From Java you can request a session, with or without
 * a configuration id, cancel it, report a tutorial session, and watch a pending-request flag and a
 * request signal. Every method forwards to ISessionRequestPilotServerViewModelSWIGJNI with the
 * stored pointer and this. It is not a BaseViewModel, so it frees its native object only through
 * release or finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;

public class SessionRequestPilotServerViewModelNative {
  /**
   * When isCppOwner is false, release just forgets the pointer and leaves the native object alive.
   */
  public SessionRequestPilotServerViewModelNative(long belongingCppPtr, boolean isCppOwner) {
    swigCMemOwn = isCppOwner;
    swigCPtr = belongingCppPtr;
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both delete; the ownership flag is
   * cleared before the delete call.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionRequestPilotServerViewModelSWIGJNI.delete_SessionRequestPilotServerViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void cancelSessionRequest() {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_CancelSessionRequest(swigCPtr, this);
  }

  /**
   * Each call builds a fresh NativeLiveDataBool around the handle returned by native code.
   */
  public NativeLiveDataBool getHasPendingSessionRequest() {
    return new NativeLiveDataBool(ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_GetHasPendingSessionRequest(swigCPtr, this), false);
  }

  public void registerOnSessionRequest(IPilotSessionRequestServerSignalCallback signalHandler) {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(swigCPtr, this, IPilotSessionRequestServerSignalCallback.getCPtr(signalHandler), signalHandler);
  }

  public void reportTutorialSession() {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportTutorialSession(swigCPtr, this);
  }

  public void requestSession() {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSession(swigCPtr, this);
  }

  public void requestSessionWithConfig(String configurationId) {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(swigCPtr, this, configurationId);
  }

  @Override
  public void finalize() {
    release();
  }

  public void setConfigurationId(String configurationId) {
    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_SetConfigurationId(swigCPtr, this, configurationId);
  }

  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
}
