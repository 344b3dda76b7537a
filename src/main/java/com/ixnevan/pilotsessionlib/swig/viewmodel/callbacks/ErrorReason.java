/*
 * Maps integer error codes from the native side to Java constants and back. Each constant declared
 * without an explicit value takes the current SwigNext counter and then advances it, so Undefined
 * is 0, OutOfSpace is 1, DriveAccessDenied is 2 and Timeout is 3.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public enum ErrorReason
{
  Undefined,
  OutOfSpace,
  DriveAccessDenied,
  Timeout;
  
  private final int swigValue;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static ErrorReason swigToEnum(int paramInt)
  {
    ErrorReason[] arrayOfErrorReason = (ErrorReason[])ErrorReason.class.getEnumConstants();
    // Fast path when a value equals its position, e.g. 3 gives Timeout; otherwise a linear scan,
    // and any unmatched code such as 7 throws IllegalArgumentException.
    if ((paramInt < arrayOfErrorReason.length) && (paramInt >= 0) && (arrayOfErrorReason[paramInt].swigValue == paramInt)) {
      return arrayOfErrorReason[paramInt];
    }
    for (ErrorReason localErrorReason : arrayOfErrorReason) {
      if (localErrorReason.swigValue == paramInt) {
        return localErrorReason;
      }
    }
    throw new IllegalArgumentException("No enum " + ErrorReason.class + " with value " + paramInt);
  }
  
  private ErrorReason()
  {
    int next = ErrorReason.SwigNext.getNext();
    ErrorReason.SwigNext.setNext(next + 1);
    this.swigValue = next;
  }
  
  /**
   * An explicit value moves the counter to value+1, so any later implicit constant continues
   * counting from there.
   */
  private ErrorReason(int paramInt)
  {
    this.swigValue = paramInt;
    ErrorReason.SwigNext.setNext(paramInt + 1);
  }
  
  private ErrorReason(ErrorReason paramErrorReason)
  {
    this.swigValue = paramErrorReason.swigValue;
    ErrorReason.SwigNext.setNext(this.swigValue + 1);
  }
  
  // Holds the value given to the next constant declared without an explicit value.
  public static class SwigNext
  {
    private static int next;
    
    private SwigNext() {}
    
    public static int getNext()
    {
      return next;
    }
    
    public static void setNext(int next)
    {
      SwigNext.next = next;
    }
  }
}
