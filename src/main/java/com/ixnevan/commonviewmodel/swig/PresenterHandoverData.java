/*
 * Wraps native presenter-handover data, a display name and a timeout, which are read back through
 * native getters. The two-argument constructor allocates a new native record that this wrapper
 * owns, while the pointer constructor adopts an existing one with the given ownership. delete
 * frees the record only when owned and always zeroes the address, so later calls do nothing.
 */
package com.ixnevan.commonviewmodel.swig;

public class PresenterHandoverData {
   private transient long swigCPtr;
   public transient boolean swigCMemOwn;

   public PresenterHandoverData(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   public PresenterHandoverData(String displayName, long timeout) {
      this(IPresenterHandoverSignalCallbackSWIGJNI.new_PresenterHandoverData(displayName, timeout), true);
   }

   /**
    * On success the caller becomes responsible for freeing the returned address. Null gives 0, and
    * an unowned object throws.
    */
   public static long swigRelease(PresenterHandoverData obj) {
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

   public static long getCPtr(PresenterHandoverData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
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
            IPresenterHandoverSignalCallbackSWIGJNI.delete_PresenterHandoverData(swigCPtr);
         }
         swigCPtr = 0;
      }
   }

   public String getDisplayName() {
      return IPresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverData_displayName_get(swigCPtr, this);
   }

   public long getTimeout() {
      return IPresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverData_timeout_get(swigCPtr, this);
   }

}
