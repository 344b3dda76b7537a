/*
 * Wraps a native participant view model. It hands out picture URL, name, color and role as new
 * NativeLiveData wrappers that don't own their native objects, and the dyngate id as a plain long.
 * delete frees the view model only when owned and also runs from finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;

public class ParticipantViewModelNative {
  public transient boolean ownsNative;
  
  public transient long nativePtr;
  
  public ParticipantViewModelNative(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;

  }
  
  public synchronized void delete() {
    if (nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        IPilotParticipantViewModelSWIGJNI.delete_ParticipantViewModelNative(nativePtr);
      }
      
      nativePtr = 0;
    }
  }

  
  public NativeLiveDataStringUTF8 getAccountPictureUrl() {
      
	    return new NativeLiveDataStringUTF8(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetAccountPictureUrl(nativePtr, this), false);
  }

  
  public NativeLiveDataParticipantColor getColor() {
      
	    // Each call builds a separate LiveData that registers its own native callback and reads
	    // the current color.
	    return new NativeLiveDataParticipantColor(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetColor(nativePtr, this), false);
  }

  
  public long getDyngateId() {
      
	    // Returned directly as a long, not as observable data.
	    return IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetDyngateId(nativePtr, this);
  }

  
  public NativeLiveDataStringUTF8 getName() {
      
	    return new NativeLiveDataStringUTF8(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetName(nativePtr, this), false);
  }

  
  public NativeLiveDataParticipantRole getRole() {
      
	    // Each call registers another native callback; an unknown native role makes this
	    // constructor throw IllegalArgumentException.
	    return new NativeLiveDataParticipantRole(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetRole(nativePtr, this), false);
  }

  @Override
  public void finalize() {
    delete();
  }

}
