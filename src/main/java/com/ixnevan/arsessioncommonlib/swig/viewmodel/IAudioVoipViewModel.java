/*
 * Wraps a native audio VoIP view model by its pointer: micMuted and setMicMuted forward to native
 * calls, and close, which finalize also runs, releases the native object once.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

public class IAudioVoipViewModel {
  public transient boolean ownsNative;
  public transient long nativePtr;

  public IAudioVoipViewModel(long native_ptr, boolean ownNative) {
    ownsNative = ownNative;
    nativePtr = native_ptr;
  }

  /**
   * Repeat calls do nothing because nativePtr is zeroed on the first call, and the native delete
   * runs only if this wrapper owns the object.
   */
  public synchronized void close() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        IAudioVoipViewModelSWIGJNI.delete_IAudioVoipViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public NativeLiveDataBool micMuted() {
    return new NativeLiveDataBool(IAudioVoipViewModelSWIGJNI.IAudioVoipViewModel_IsMicMuted(nativePtr, this), false);
  }

  public void setMicMuted(boolean enabled) {
    IAudioVoipViewModelSWIGJNI.IAudioVoipViewModel_setMicMuted(nativePtr, this, enabled);
  }

  @Override
  public void finalize() {
    close();
  }
}
