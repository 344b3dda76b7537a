/*
 * Declares the native entry points for presenter-handover callbacks and receives their dispatches
 * from native code. Loading the class runs swig_module_init once, in the static block, before any
 * of these methods are used.
 */
package com.ixnevan.commonviewmodel.swig;

public class PresenterHandoverSignalCallbackSWIGJNI {
   public final static native void PresenterHandoverSignalCallback_PerformCallback(long jarg1, PresenterHandoverSignalCallback jarg1_, long jarg2, PresenterHandoverData jarg2_);
   public final static native void delete_PresenterHandoverSignalCallback(long jarg1);
   public final static native long PresenterHandoverSignalCallback_SWIGUpcast(long jarg1);
   public final static native long new_PresenterHandoverSignalCallback();
   public final static native void PresenterHandoverSignalCallback_change_ownership(PresenterHandoverSignalCallback obj, long cptr, boolean take_or_release);
   public final static native void PresenterHandoverSignalCallback_director_connect(PresenterHandoverSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);

   // Called from native code to dispatch the callback to Java
   public static void SwigDirector_PresenterHandoverSignalCallback_PerformCallback(PresenterHandoverSignalCallback jself, long data) {
      // The data wrapper is built with ownership false, so neither its delete nor its finalization
      // frees the native record, which stays with the caller.
      jself.PerformCallback(new PresenterHandoverData(data, false));
   }

   private final static native void swig_module_init();
   static {
      swig_module_init();
   }
}
