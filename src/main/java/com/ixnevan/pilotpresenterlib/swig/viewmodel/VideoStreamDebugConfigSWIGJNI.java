/*
 * Declares the native calls behind VideoStreamDebugConfig: one allocation that returns a raw
 * pointer, one free, and one setter per field. Each setter takes the pointer together with the
 * wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class VideoStreamDebugConfigSWIGJNI {
  public final static native void delete_VideoStreamDebugConfig(long jarg1);
  public final static native long new_VideoStreamDebugConfig();
  public final static native void VideoStreamDebugConfig_bitrate_set(long jarg1, VideoStreamDebugConfig jarg1_, int jarg2);
  public final static native void VideoStreamDebugConfig_fps_set(long jarg1, VideoStreamDebugConfig jarg1_, int jarg2);
  public final static native void VideoStreamDebugConfig_resolutionFactor_set(long jarg1, VideoStreamDebugConfig jarg1_, float jarg2);
}
