/*
 * Declares the native entry points behind TVApplicationAndroidPilotWrapper: one to create the
 * object, one to free it, and one per wrapper method. Each instance call takes the raw pointer
 * followed by the Java wrapper itself.
 */
package com.ixnevan.arappscommonlib.swig.application;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

public class TVApplicationAndroidPilotWrapperSWIGJNI {
  public final static native long new_TVApplicationAndroidPilotWrapper();
  public final static native void delete_TVApplicationAndroidPilotWrapper(long jarg1);
  public final static native long TVApplicationAndroidPilotWrapper_getNetworkControl(long jarg1, TVApplicationAndroidPilotWrapper jarg1_);
  public final static native void TVApplicationAndroidPilotWrapper_SetMicInitiallyMuted(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, boolean jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetMicMutedPreSettingStatistic(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, boolean jarg2);
  public final static native void TVApplicationAndroidPilotWrapper_SetSessionType(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, int jarg2);
  /**
   * Each callback arrives as a pointer and its Java object in adjacent parameters. They are
   * followed by the string settings, the pooling flag and the website port, in the same order as
   * onCreate.
   */
  public final static native void TVApplicationAndroidPilotWrapper_onCreate(long jarg1, TVApplicationAndroidPilotWrapper jarg1_, long jarg2, IPilotSessionDataSignalCallback jarg2_, long jarg3, IIntSignalCallback jarg3_, long jarg4, MessageBoxSignalCallback jarg4_, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12, String jarg13, boolean jarg14, String jarg15, int jarg16);
}
