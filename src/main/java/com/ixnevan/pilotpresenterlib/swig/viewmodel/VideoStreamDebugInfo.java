/*
 * Wraps a native snapshot of stream debug data: bandwidth, latency and a misc string, each read
 * through a JNI getter. The view model hands these wrappers out as owners, so delete() or
 * finalization frees the native copy.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class VideoStreamDebugInfo {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamDebugInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    // After delete() the pointer is 0, and any later getter call passes that 0 to native code.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VideoStreamDebugInfoSWIGJNI.delete_VideoStreamDebugInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getBandwidth() {
    return VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_bandwidth_get(swigCPtr, this);
  }

  public long getLatency() {
    return VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_latency_get(swigCPtr, this);
  }

  public String getMisc() {
    return VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_misc_get(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

}
