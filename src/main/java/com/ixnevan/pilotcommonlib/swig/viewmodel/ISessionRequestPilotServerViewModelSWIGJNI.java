/*
 * Declares the JNI functions behind SessionRequestPilotServerViewModelNative. Every one except
 * delete takes the raw pointer followed by the Java wrapper, and each wrapper method maps to
 * exactly one of them.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;

public class ISessionRequestPilotServerViewModelSWIGJNI {
  public final static native void delete_SessionRequestPilotServerViewModelNative(long cPtr);
  public final static native void SessionRequestPilotServerViewModelNative_CancelSessionRequest(long cPtr, SessionRequestPilotServerViewModelNative self);
  /**
   * Returns a long, which the wrapper wraps in a new NativeLiveDataBool on each call.
   */
  public final static native long SessionRequestPilotServerViewModelNative_GetHasPendingSessionRequest(long cPtr, SessionRequestPilotServerViewModelNative self);
  /**
   * The callback goes in twice: as the native pointer from getCPtr and as the Java object.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(long cPtr, SessionRequestPilotServerViewModelNative self, long callbackPtr, IPilotSessionRequestServerSignalCallback callback);
  public final static native void SessionRequestPilotServerViewModelNative_ReportTutorialSession(long cPtr, SessionRequestPilotServerViewModelNative self);
  public final static native void SessionRequestPilotServerViewModelNative_RequestSession(long cPtr, SessionRequestPilotServerViewModelNative self);
  /**
   * Unlike RequestSession, carries a configuration id string with the request.
   */
  public final static native void SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(long cPtr, SessionRequestPilotServerViewModelNative self, String configurationId);
  public final static native void SessionRequestPilotServerViewModelNative_SetConfigurationId(long cPtr, SessionRequestPilotServerViewModelNative self, String configurationId);
}
