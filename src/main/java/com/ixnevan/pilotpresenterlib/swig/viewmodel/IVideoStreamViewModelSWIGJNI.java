/*
 * Native functions of the video stream view model. It registers pause and resume callbacks, sets a
 * debug configuration, reads the next grab parameters and the debug info, processes frames, and
 * sets the app state and maximum resolution. jarg1 is the native pointer and jarg1_ its Java
 * wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IVideoStreamViewModelSWIGJNI {
  public final static native void delete_VideoStreamViewModelNative(long jarg1);
  /**
   * Like RegisterNative in the NativeLiveData functions, the callback is passed as its native
   * pointer and as its Java object.
   */
  public final static native void VideoStreamViewModelNative_RegisterForPauseVideo(long jarg1, VideoStreamViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void VideoStreamViewModelNative_RegisterForResumeVideo(long jarg1, VideoStreamViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(long jarg1, VideoStreamViewModelNative jarg1_, long jarg2, VideoStreamDebugConfig jarg2_);
  /**
   * Both getters return long handles to native objects.
   */
  public final static native long VideoStreamViewModelNative_getNextGrabParameters(long jarg1, VideoStreamViewModelNative jarg1_);
  public final static native long VideoStreamViewModelNative_getVideoStreamDebugInfo(long jarg1, VideoStreamViewModelNative jarg1_);
  /**
   * Takes an int array, then a long and two ints.
   */
  public final static native void VideoStreamViewModelNative_processFrame(long jarg1, VideoStreamViewModelNative jarg1_, int[] jarg2, long jarg3, int jarg4, int jarg5);
  public final static native void VideoStreamViewModelNative_setAppState(long jarg1, VideoStreamViewModelNative jarg1_, int jarg2);
  public final static native void VideoStreamViewModelNative_setMaximumResolution(long jarg1, VideoStreamViewModelNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
}
