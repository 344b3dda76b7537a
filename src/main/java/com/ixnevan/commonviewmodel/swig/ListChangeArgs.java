/*
 * Wraps a native list-change record, holding its address and a flag for whether Java must free it.
 * Callers read the change kind, decoded into the nested ListChangeType, and the old and new
 * position lists, each returned as a fresh SizeTVector that its wrapper owns. delete frees the
 * native record only while the flag is set and then zeroes the address, so repeated calls,
 * finalization after delete and swigRelease's hand-off all end without a second free.
 */
package com.ixnevan.commonviewmodel.swig;

public class ListChangeArgs {
   private transient long swigCPtr;
   public transient boolean swigCMemOwn;

   public ListChangeArgs(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   /**
    * Hands the native record to another owner. Clearing the flag before delete makes delete just
    * zero the address, and the old address is returned. Null yields 0, and an unowned wrapper
    * throws.
    */
   public static long swigRelease(ListChangeArgs obj) {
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

   public static long getCPtr(ListChangeArgs obj) {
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
            ListChangeArgsSWIGJNI.delete_ListChangeArgs(swigCPtr);
         }
         swigCPtr = 0;
      }
   }

   /**
    * Added is fixed at 0 and each later constant takes the next number, so Removed is 1, Moved 2,
    * Replace 3 and Reset 4.
    */
   public enum ListChangeType {
      Added(0),
      Removed,
      Moved,
      Replace,
      Reset;

      public final int swigValue() {
         return swigValue;
      }

      public static ListChangeType swigToEnum(int swigValue) {
         ListChangeType[] swigValues = ListChangeType.class.getEnumConstants();
         // Fast path when the value matches its array index, so 3 gives Replace directly.
         // Otherwise a linear scan runs, and if nothing matches an exception is thrown.
         if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
         for (ListChangeType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
               return swigEnum;
         throw new IllegalArgumentException("No enum " + ListChangeType.class + " with value " + swigValue);
      }

      @SuppressWarnings("unused")
      private ListChangeType() {
         this.swigValue = SwigNext.next++;
      }

      @SuppressWarnings("unused")
      private ListChangeType(int swigValue) {
         this.swigValue = swigValue;
         SwigNext.next = swigValue+1;
      }

      @SuppressWarnings("unused")
      private ListChangeType(ListChangeType swigEnum) {
         this.swigValue = swigEnum.swigValue;
         SwigNext.next = this.swigValue+1;
      }

      private final int swigValue;

      /**
       * The counter lives in a nested class because an enum constructor may not read the enum's
       * own static fields.
       */
      public static class SwigNext {
         private static int next = 0;

         private SwigNext() {
         }

         public static int getNext() {
            return next;
         }

         public static void setNext(int next) {
            SwigNext.next = next;
         }
      }
   }

   public ListChangeType GetListChangeType() {
      return ListChangeType.swigToEnum(ListChangeArgsSWIGJNI.ListChangeArgs_GetListChangeType(swigCPtr, this));
   }

   public SizeTVector GetNewPositions() {
      return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetNewPositions(swigCPtr, this), true);
   }

   public SizeTVector GetOldPositions() {
      return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetOldPositions(swigCPtr, this), true);
   }

}
