/*
 * Native methods of the audio VoIP view model, reached through the long handle that
 * GetAudioVoipViewModel returns.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

public class IAudioVoipViewModelSWIGJNI {
  public final static native long GetAudioVoipViewModel(int jarg1);
  /**
   * Returns a long, although the setter takes a boolean.
   */
  public final static native long IAudioVoipViewModel_IsMicMuted(long jarg1, IAudioVoipViewModel jarg1_);
  public final static native void IAudioVoipViewModel_setMicMuted(long jarg1, IAudioVoipViewModel jarg1_, boolean jarg2);
  public final static native void delete_IAudioVoipViewModel(long jarg1);
}
