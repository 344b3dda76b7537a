/*
 * Wraps a native video stream debug configuration that Java code creates and fills with a bitrate,
 * an fps value and a resolution factor before it is passed to the view model. The no-arg
 * constructor allocates the native object, and the wrapper owns it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class VideoStreamDebugConfig {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamDebugConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    // Zeroing the pointer after the optional free makes repeated delete() and finalize() calls
    // harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VideoStreamDebugConfigSWIGJNI.delete_VideoStreamDebugConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VideoStreamDebugConfig() {
    this(VideoStreamDebugConfigSWIGJNI.new_VideoStreamDebugConfig(), true);
  }

  public static long getCPtr(VideoStreamDebugConfig obj) {
    // A null config is sent to native code as pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setBitrate(int value) {
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_bitrate_set(swigCPtr, this, value);
  }

  public void setFps(int value) {
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_fps_set(swigCPtr, this, value);
  }

  public void setResolutionFactor(float value) {
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_resolutionFactor_set(swigCPtr, this, value);
  }

  @Override
  public void finalize() {
    delete();
  }

}
