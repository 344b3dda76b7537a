/*
 * Adapts a native observable participant role into Android LiveData. The constructor registers
 * roleCallback, then seeds the value from fetchValue, and each native signal re-reads and
 * republishes it with setValue. Instances with active observers sit in the static instances list.
 * delete frees the native object only when owned.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataParticipantRole extends LiveData<ParticipantRole> {
  /**
   * Shared across all instances: added in onActive, removed in onInactive.
   */
  public static final List<NativeLiveDataParticipantRole> instances = new ArrayList<>();
  public transient boolean ownsNative;
  
  public static void setRoleValue(NativeLiveDataParticipantRole result, Object value)
  {
    result.setValue((ParticipantRole) value);
  }
  
  public static ParticipantRole currentValue(NativeLiveDataParticipantRole result)
  {
    return result.fetchValue();
  }
  
  public transient long nativePtr;
  
  public NativeLiveDataParticipantRole(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;
    
    // roleCallback, a field initializer, already exists here; the pointer is set first because
    // registration passes it.
    RegisterNative(roleCallback);
    
    this.setValue(fetchValue());
    
  }
  
  public synchronized void delete() {
    if (nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        IPilotParticipantViewModelSWIGJNI.delete_NativeLiveDataParticipantRole(nativePtr);
      }
      
      nativePtr = 0;
    }
  }
  
  public final VoidSignalCallback roleCallback = new VoidSignalCallbackImpl() {
    @Override
    public void OnCallback() {
      // Goes through setValue, so LiveData requires this to run on the main thread.
      setRoleValue(NativeLiveDataParticipantRole.this, currentValue(NativeLiveDataParticipantRole.this));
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
      
	    IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantRole_RegisterNative(nativePtr, this,VoidSignalCallback.getCPtr(notificationFunction), notificationFunction);
  }
  
  public final ParticipantRole fetchValue() {
      
	    // ParticipantRole.fromValue throws IllegalArgumentException for an int with no constant,
	    // such as 7, and that also fails the constructor's initial fetch.
	    return ParticipantRole.fromValue(IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantRole_GetNativeValue(nativePtr, this));
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
}
