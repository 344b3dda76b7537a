/*
 * Native method declarations behind IPilotSessionRequestServerSignalCallback: creation, deletion,
 * upcast, ownership changes and director connection. The static initializer runs swig_module_init
 * once when the class is loaded, before any of its other native methods can be used. The single
 * Java method is the director entry point that turns a raw int into a ResultCode and runs the
 * callback.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class IPilotSessionRequestServerSignalCallbackSWIGJNI {
  public static final native void IPilotSessionRequestServerSignalCallback_PerformCallback(long cPtr, IPilotSessionRequestServerSignalCallback callback, int resultCode);
  
  public static final native long IPilotSessionRequestServerSignalCallback_SWIGUpcast(long cPtr);
  
  public static final native void IPilotSessionRequestServerSignalCallback_change_ownership(IPilotSessionRequestServerSignalCallback callback, long cPtr, boolean takeOwnership);
  
  public static final native void IPilotSessionRequestServerSignalCallback_director_connect(IPilotSessionRequestServerSignalCallback callback, long cPtr, boolean cMemoryOwn, boolean weakGlobal);
  
  public static final native void delete_IPilotSessionRequestServerSignalCallback(long cPtr);
  
  public static final native long new_IPilotSessionRequestServerSignalCallback();
  
  private static final native void swig_module_init();
  
  static {
    swig_module_init();
  }
  
  /**
   * The raw int goes through swigToEnum, so a value with no matching constant throws
   * IllegalArgumentException before OnCallback runs.
   */
  public static void SwigDirector_IPilotSessionRequestServerSignalCallback_PerformCallback(IPilotSessionRequestServerSignalCallback callback, int resultCode) {
    callback.PerformCallback(ResultCode.swigToEnum(resultCode));
  }
}
