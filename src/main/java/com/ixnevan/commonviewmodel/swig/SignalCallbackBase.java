/*
 * Wraps a native signal connection that can be queried with isConnected and cut with disconnect,
 * both forwarded with the current address. The no-argument constructor allocates a new native
 * object owned by this wrapper. delete frees it only while owned and then zeroes the address, so a
 * later finalize or delete does nothing.
 */
package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBase {
   private transient long swigCPtr;
   public transient boolean swigCMemOwn;

   public SignalCallbackBase(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   /**
    * Gives up ownership and returns the address for another owner to free. Null gives 0.
    */
   public static long swigRelease(SignalCallbackBase obj) {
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

   @Override
   @SuppressWarnings("deprecation")
   public void finalize() {
      delete();
   }

   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            SignalCallbackBaseSWIGJNI.delete_SignalCallbackBase(swigCPtr);
         }
         swigCPtr = 0;
      }
   }

   public SignalCallbackBase() {
      this(SignalCallbackBaseSWIGJNI.new_SignalCallbackBase(), true);
   }

   public static long getCPtr(SignalCallbackBase obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   public void disconnect() {
      SignalCallbackBaseSWIGJNI.SignalCallbackBase_disconnect(swigCPtr, this);
   }

   public boolean isConnected() {
      return SignalCallbackBaseSWIGJNI.SignalCallbackBase_isConnected(swigCPtr, this);
   }

}
