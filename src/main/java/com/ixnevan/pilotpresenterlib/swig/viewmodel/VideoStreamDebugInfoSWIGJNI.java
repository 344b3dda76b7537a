/*
 * Declares the native free and field getters behind VideoStreamDebugInfo. Bandwidth and latency
 * arrive as Java long values and misc arrives as a String.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class VideoStreamDebugInfoSWIGJNI {
  public final static native void delete_VideoStreamDebugInfo(long jarg1);
  public final static native long VideoStreamDebugInfo_bandwidth_get(long jarg1, VideoStreamDebugInfo jarg1_);
  public final static native long VideoStreamDebugInfo_latency_get(long jarg1, VideoStreamDebugInfo jarg1_);
  public final static native String VideoStreamDebugInfo_misc_get(long jarg1, VideoStreamDebugInfo jarg1_);
}
