/*
 * Delivers native remote-access endpoint-activation results to Java as an
 * EndpointActivationResponseCode passed to a subclass's OnCallback. Construction without arguments
 * allocates the native callback, owned by Java, and then registers this instance with it so native
 * signals reach PerformCallback. Two addresses are tracked: this class's own and the upcast one
 * held by the base. delete frees this class's object if owned, zeroes its address and then defers
 * to the base.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class RemoteAccessEndpointActivationSignalCallback extends IRemoteAccessEndpointActivationSignalCallback {
   private transient long swigCPtr;

   /**
    * Used for an existing native object: the base gets the address converted to its own type,
    * while this class keeps the original.
    */
   public RemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
      super(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
   }

   /**
    * Returns the address for a new owner and clears local ownership so that delete releases
    * nothing. Null returns 0, and unowned input throws RuntimeException.
    */
   public static long swigRelease(RemoteAccessEndpointActivationSignalCallback obj) {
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

   @SuppressWarnings("synthetic-access")
   public void PerformCallback(EndpointActivationResponseCode activationCode) {
      try {
         OnCallback(activationCode);
      } catch (Throwable e) {
         Logger.error("RemoteAccessEndpointActivationSignalCallback", e);
         throw e;
      }
   }

   public static long getCPtr(RemoteAccessEndpointActivationSignalCallback obj) {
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
            RemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_RemoteAccessEndpointActivationSignalCallback(swigCPtr);
         }
         swigCPtr = 0;
      }
      super.delete();
   }

   public abstract void OnCallback(EndpointActivationResponseCode activationCode);

   public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
   }

   public void swigReleaseOwnership() {
      swigCMemOwn = false;
      RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_change_ownership(this, swigCPtr, false);
   }

   public void swigTakeOwnership() {
      swigCMemOwn = true;
      RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_change_ownership(this, swigCPtr, true);
   }

   public RemoteAccessEndpointActivationSignalCallback() {
      this(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.new_RemoteAccessEndpointActivationSignalCallback(), true);
      RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_director_connect(this, swigCPtr, true, true);
   }

}
