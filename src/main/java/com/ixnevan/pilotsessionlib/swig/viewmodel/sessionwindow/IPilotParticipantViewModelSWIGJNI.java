/*
 * Native method declarations for a participant view model and its two live-data types for colour
 * and role. The live-data types read their current value as an int and register a
 * VoidSignalCallback. The participant getters each return a long, and the delete methods free the
 * matching native objects.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IPilotParticipantViewModelSWIGJNI {

  /**
   * Colour and role values cross the bridge as plain ints.
   */
  public final static native int NativeLiveDataParticipantColor_GetNativeValue(long cPtr, NativeLiveDataParticipantColor obj);
  public final static native void NativeLiveDataParticipantColor_RegisterNative(long cPtr, NativeLiveDataParticipantColor obj, long callback, VoidSignalCallback cb);
  public final static native void delete_NativeLiveDataParticipantColor(long cPtr);
  public final static native int NativeLiveDataParticipantRole_GetNativeValue(long cPtr, NativeLiveDataParticipantRole obj);
  public final static native void NativeLiveDataParticipantRole_RegisterNative(long cPtr, NativeLiveDataParticipantRole obj, long callback, VoidSignalCallback cb);
  public final static native void delete_NativeLiveDataParticipantRole(long cPtr);
  /**
   * Each of the five participant getters returns a long, whose meaning is handled by the Java
   * caller.
   */
  public final static native long ParticipantViewModelNative_GetAccountPictureUrl(long cPtr, ParticipantViewModelNative obj);
  public final static native long ParticipantViewModelNative_GetColor(long cPtr, ParticipantViewModelNative obj);
  public final static native long ParticipantViewModelNative_GetDyngateId(long cPtr, ParticipantViewModelNative obj);
  public final static native long ParticipantViewModelNative_GetName(long cPtr, ParticipantViewModelNative obj);
  public final static native long ParticipantViewModelNative_GetRole(long cPtr, ParticipantViewModelNative obj);
  public final static native void delete_ParticipantViewModelNative(long cPtr);
}
