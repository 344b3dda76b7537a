/*
 * Adapts a native observable participant color into Android LiveData. The constructor registers
 * colorCallback with native code, then seeds the LiveData with the current native value. On each
 * native signal it re-reads the value with fetchValue and pushes it with setValue. Instances with
 * active observers are kept in the static instances list between onActive and onInactive. delete
 * frees the native object only when this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantColor;

public class NativeLiveDataParticipantColor extends LiveData<ParticipantColor> {
    /**
     * Shared by every instance: added in onActive, removed in onInactive.
     */
    public static final List<NativeLiveDataParticipantColor> instances = new ArrayList<>();
    public transient boolean ownsNative;

  public static void setColorValue(NativeLiveDataParticipantColor result, Object value)
  {
    // A value that isn't a ParticipantColor throws ClassCastException here.
    result.setValue((ParticipantColor) value);
  }

  public static ParticipantColor currentValue(NativeLiveDataParticipantColor result)
  {
    return result.fetchValue();
  }

  public transient long nativePtr;
  
  public NativeLiveDataParticipantColor(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;

    // colorCallback is a field initializer, so it is already built when the constructor body runs;
    // nativePtr must be set first because RegisterNative passes it.
    RegisterNative(colorCallback);

    // Seeds the LiveData so observers see the current value before any native signal arrives.
    this.setValue(fetchValue());

  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        IPilotParticipantViewModelSWIGJNI.delete_NativeLiveDataParticipantColor(nativePtr);
      }
      
      nativePtr = 0;
    }
  }

  /**
   * LiveData.setValue must run on the main thread, so native code has to deliver this signal
   * there.
   */
  public final VoidSignalCallback colorCallback = new VoidSignalCallbackImpl() {
    @Override
    public void OnCallback() {
      setColorValue(NativeLiveDataParticipantColor.this, currentValue(NativeLiveDataParticipantColor.this));
    }
  };

  @Override
  public void onActive() {
    instances.add(this);
    super.onActive();
  }

  @Override
  public void onInactive() {
    instances.remove(this);
    super.onInactive();
  }

  public final void RegisterNative(VoidSignalCallback notificationFunction) {
      
	    IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantColor_RegisterNative(nativePtr, this,VoidSignalCallback.getCPtr(notificationFunction), notificationFunction);
  }

  public final ParticipantColor fetchValue() {
      
	    // The native int is turned into a constant with ParticipantColor.swigToEnum.
	    return ParticipantColor.swigToEnum(IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantColor_GetNativeValue(nativePtr, this));
  }

  @Override
  public void finalize() {
    delete();
  }

}
