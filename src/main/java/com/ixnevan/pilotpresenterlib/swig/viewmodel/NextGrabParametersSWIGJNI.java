/*
 * Declares the native calls behind NextGrabParameters. Each getter takes the raw pointer plus the
 * wrapper itself, which keeps the wrapper reachable for the length of the call.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class NextGrabParametersSWIGJNI {
  public final static native void delete_NextGrabParameters(long jarg1);
  public final static native int NextGrabParameters_height_get(long jarg1, NextGrabParameters jarg1_);
  public final static native int NextGrabParameters_width_get(long jarg1, NextGrabParameters jarg1_);
  public final static native boolean NextGrabParameters_doNextGrab_get(long jarg1, NextGrabParameters jarg1_);
}
