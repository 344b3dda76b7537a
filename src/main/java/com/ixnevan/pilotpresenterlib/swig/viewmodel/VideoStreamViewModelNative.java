/*
 * Bridges a lifecycle-aware view model to a native video stream view model. Java code registers
 * pause and resume callbacks, and pushes app state, resolution limits, debug config and raw frame
 * pixels. It pulls next-grab parameters and debug info back out. Each call forwards the stored
 * pointer and this wrapper to IVideoStreamViewModelSWIGJNI. The native object is released on
 * clearing, on an explicit delete() or on finalization, and repeated releases do nothing.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.StreamState;
import app.core.BaseViewModel;

public class VideoStreamViewModelNative extends BaseViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamViewModelNative(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IVideoStreamViewModelSWIGJNI.delete_VideoStreamViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void registerForPauseVideo(VoidSignalCallback callback) {
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_RegisterForPauseVideo(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public void registerForResumeVideo(VoidSignalCallback callback) {
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_RegisterForResumeVideo(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public void defineNewVideoStreamDebugConfig(VideoStreamDebugConfig config) {
    // A null config is sent as native pointer 0.
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(swigCPtr, this, VideoStreamDebugConfig.getCPtr(config), config);
  }

  public NextGrabParameters getNextGrabParameters() {
    // Each call returns a new owning wrapper, so the caller's delete() or the finalizer frees that
    // native object.
    return new NextGrabParameters(IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getNextGrabParameters(swigCPtr, this), true);
  }

  public VideoStreamDebugInfo getVideoStreamDebugInfo() {
    return new VideoStreamDebugInfo(IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getVideoStreamDebugInfo(swigCPtr, this), true);
  }

  public void processFrame(int[] pixels, long stride, int width, int height) {
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_processFrame(swigCPtr, this, pixels, stride, width, height);
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAppState(StreamState state) {
    // The enum travels as its integer value, so a null state throws NullPointerException before
    // any native call.
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_setAppState(swigCPtr, this, state.getValue());
  }

  public void setMaximumResolution(int width, int height, int dpiX, int dpiY) {
    IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_setMaximumResolution(swigCPtr, this, width, height, dpiX, dpiY);
  }

}
