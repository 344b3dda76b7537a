/*
 * Lets Java code receive native pilot-session signals. A subclass implements OnCallback, and the
 * no-argument constructor creates the native counterpart and connects it back to this object, so
 * native calls arrive through PerformCallback. Two native addresses are kept: this class's own and
 * the upcast one passed to the base, and delete releases this class's one before deferring to the
 * base. Ownership can later be handed to or taken from the native side.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class PilotSessionDataSignalCallback extends IPilotSessionDataSignalCallback {
   private transient long swigCPtr;

   public PilotSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
      super(PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
   }

   public static long swigRelease(PilotSessionDataSignalCallback obj) {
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
    * Any throwable from OnCallback is logged under this class's tag and then rethrown unchanged,
    * so the error still reaches the native caller.
    */
   @SuppressWarnings("synthetic-access")
   public void PerformCallback(PilotSessionData data) {
      try {
         OnCallback(data);
      } catch (Throwable e) {
         Logger.error("PilotSessionDataSignalCallback", e);
         throw e;
      }
   }

   public static long getCPtr(PilotSessionDataSignalCallback obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   @Override
   public void finalize() {
      delete();
   }

   /**
    * Clearing the ownership flag before calling super.delete means the base runs with ownership
    * already false.
    */
   @Override
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            PilotSessionDataSignalCallbackSWIGJNI.delete_PilotSessionDataSignalCallback(swigCPtr);
         }
         swigCPtr = 0;
      }
      super.delete();
   }

   public abstract void OnCallback(PilotSessionData data);

   public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
   }

   public void swigReleaseOwnership() {
      swigCMemOwn = false;
      PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_change_ownership(this, swigCPtr, false);
   }

   public void swigTakeOwnership() {
      swigCMemOwn = true;
      PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_change_ownership(this, swigCPtr, true);
   }

   public PilotSessionDataSignalCallback() {
      this(PilotSessionDataSignalCallbackSWIGJNI.new_PilotSessionDataSignalCallback(), true);
      PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_director_connect(this, swigCPtr, true, true);
   }

}
