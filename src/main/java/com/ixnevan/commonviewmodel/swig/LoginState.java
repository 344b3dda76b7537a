/*
 * Maps native login-state numbers to Java constants and back. NotReady is pinned to 0, and each
 * following constant takes the previous value plus one through the SwigNext counter, giving 1
 * through 4 for NotReady_LoginPending to LoggedIn. swigToEnum tries the value as an array index
 * first, so swigToEnum(2) returns ReadyForLogin at once. It scans only when that misses, and
 * unknown values throw IllegalArgumentException.
 */
package com.ixnevan.commonviewmodel.swig;

public enum LoginState {
   NotReady(0),
   NotReady_LoginPending,
   ReadyForLogin,
   LoginInProgress,
   LoggedIn;

   public final int swigValue() {
      return swigValue;
   }

   public static LoginState swigToEnum(int swigValue) {
      LoginState[] swigValues = LoginState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
         return swigValues[swigValue];
      for (LoginState swigEnum : swigValues)
         if (swigEnum.swigValue == swigValue)
            return swigEnum;
      throw new IllegalArgumentException("No enum " + LoginState.class + " with value " + swigValue);
   }

   @SuppressWarnings("unused")
   private LoginState() {
      this.swigValue = SwigNext.next++;
   }

   @SuppressWarnings("unused")
   private LoginState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
   }

   @SuppressWarnings("unused")
   private LoginState(LoginState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
   }

   private final int swigValue;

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
