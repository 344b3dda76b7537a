/*
 * Holds the native declarations used by ISelectedMarkerDataUpdateSignalCallback and MarkerData.
 * For the callback these cover creation, freeing, ownership changes and director connection;
 * MarkerData gets a get/set pair for each field. The static block runs swig_module_init when the
 * class is first initialized. SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback
 * is the Java entry point the native side uses to deliver an event.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

public class ISelectedMarkerDataUpdateSignalCallbackSWIGJNI {
  public final static native void delete_ISelectedMarkerDataUpdateSignalCallback(long jarg1);
  /**
   * Converts the callback pointer to the pointer its SignalCallbackBase expects.
   */
  public final static native long ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(long jarg1);
  public final static native long new_ISelectedMarkerDataUpdateSignalCallback();
  public final static native void ISelectedMarkerDataUpdateSignalCallback_change_ownership(ISelectedMarkerDataUpdateSignalCallback obj, long cptr, boolean take_or_release);
  /**
   * mem_own and weak_global are both passed as true by the callback's no-arg constructor.
   */
  public final static native void ISelectedMarkerDataUpdateSignalCallback_director_connect(ISelectedMarkerDataUpdateSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_PerformCallback(long jarg1, ISelectedMarkerDataUpdateSignalCallback jarg1_, long jarg2, MarkerData jarg2_);
  public final static native void delete_MarkerData(long jarg1);
  public final static native void MarkerData_text_set(long jarg1, MarkerData jarg1_, String jarg2);
  public final static native String MarkerData_text_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_digit_set(long jarg1, MarkerData jarg1_, long jarg2);
  public final static native long MarkerData_digit_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_colorARGB_set(long jarg1, MarkerData jarg1_, long jarg2);
  public final static native long MarkerData_colorARGB_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_hasNumber_set(long jarg1, MarkerData jarg1_, boolean jarg2);
  public final static native boolean MarkerData_hasNumber_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_markerAlive_set(long jarg1, MarkerData jarg1_, boolean jarg2);
  public final static native boolean MarkerData_markerAlive_get(long jarg1, MarkerData jarg1_);
  public final static native long new_MarkerData();

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();

  public static void SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback(ISelectedMarkerDataUpdateSignalCallback jself, long jarg1) {
        // The MarkerData wrapper is built without ownership, so its delete and finalize never free
        // the native data. Each event gets a fresh wrapper around the pointer passed in.
        jself.PerformCallback(new com.ixnevan.arsessioncommonlib.swig.callbacks.MarkerData(jarg1, false));
  }
}
