/*
 * Bridges native presenter-handover signals to Java: subclasses supply OnCallback, and the native
 * side calls PerformCallback with a PresenterHandoverData. The no-argument constructor first
 * creates the native object through this(...), so swigCPtr is set before director_connect links it
 * to this instance.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class PresenterHandoverSignalCallback extends IPresenterHandoverSignalCallback {
   private transient long swigCPtr;

   public PresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn) {
      super(PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
   }

   public static long swigRelease(PresenterHandoverSignalCallback obj) {
      long ptr = 0;
      if (obj != null) {
         if (!obj.swigCMemOwn)
            throw new RuntimeException("Cannot release ownership as memory is not owned");
         ptr = obj.swigCPtr;
         obj.swigCMemOwn = false;
         obj.delete();
      }
      return ptr;
   }

   /**
    * Logging and then rethrowing keeps the failure visible in the app log while the native caller
    * still sees the same throwable.
    */
   @SuppressWarnings("synthetic-access")
   public void PerformCallback(PresenterHandoverData data) {
      try {
         OnCallback(data);
      } catch (Throwable e) {
         Logger.error("PresenterHandoverSignalCallback", e);
         throw e;
      }
   }

   public static long getCPtr(PresenterHandoverSignalCallback obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   @Override
   public void finalize() {
      delete();
   }

   @Override
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            PresenterHandoverSignalCallbackSWIGJNI.delete_PresenterHandoverSignalCallback(swigCPtr);
         }
         swigCPtr = 0;
      }
      super.delete();
   }

   public abstract void OnCallback(PresenterHandoverData data);

   /**
    * Marks the native object as not owned and then deletes, so the wrapper drops both addresses
    * without freeing native memory.
    */
   public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
   }

   /**
    * Updates the local flag and tells the native side about the new owner, so the two stay in
    * step. swigTakeOwnership does the reverse.
    */
   public void swigReleaseOwnership() {
      swigCMemOwn = false;
      PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_change_ownership(this, swigCPtr, false);
   }

   public void swigTakeOwnership() {
      swigCMemOwn = true;
      PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_change_ownership(this, swigCPtr, true);
   }

   public PresenterHandoverSignalCallback() {
      this(PresenterHandoverSignalCallbackSWIGJNI.new_PresenterHandoverSignalCallback(), true);
      PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_director_connect(this, swigCPtr, true, true);
   }

}
