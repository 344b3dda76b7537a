/*
 * Native functions of the instant support view model: read the formatted session code and the
 * state, set a session code, start or stop the service session, and register a status handler.
 * Each call passes the native pointer and the Java wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

/**
 * Native entry points of the instant support (session code) view model.
 */
public class IInstantSupportViewModelSWIGJNI {
  public final static native void delete_IInstantSupportViewModel(long cPtr);
  /**
   * Returns a long handle rather than a Java String.
   */
  public final static native long IInstantSupportViewModel_GetSessionCodeFormatted(long cPtr, IInstantSupportViewModel self);
  public final static native int IInstantSupportViewModel_GetState(long cPtr, IInstantSupportViewModel self);
  public final static native void IInstantSupportViewModel_RegisterOnStatusChanged(long cPtr, IInstantSupportViewModel self, long handlerPtr, com.ixnevan.commonviewmodel.swig.IGenericSignalCallback handler);
  public final static native void IInstantSupportViewModel_SetSessionCode(long cPtr, IInstantSupportViewModel self, String sessionCode);
  public final static native void IInstantSupportViewModel_StartServiceSession(long cPtr, IInstantSupportViewModel self);
  public final static native void IInstantSupportViewModel_StopServiceSession(long cPtr, IInstantSupportViewModel self);
}
