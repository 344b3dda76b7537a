/*
 * Maps integer abort codes from the native side to Java constants and back. Each constant declared
 * without an explicit value takes the current SwigNext counter as its value and then advances it,
 * so Undefined is 0, ClientAborted is 1, ConnectionLost is 2 and SessionTerminated is 3.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public enum AbortReason
{
  Undefined,
  ClientAborted,
  ConnectionLost,
  SessionTerminated;
  
  private final int swigValue;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static AbortReason swigToEnum(int paramInt)
  {
    AbortReason[] arrayOfAbortReason = (AbortReason[])AbortReason.class.getEnumConstants();
    // Fast path for constants whose value equals their position, e.g. 2 gives ConnectionLost;
    // otherwise a linear scan, and any unmatched code such as -1 or 4 throws.
    if ((paramInt < arrayOfAbortReason.length) && (paramInt >= 0) && (arrayOfAbortReason[paramInt].swigValue == paramInt)) {
      return arrayOfAbortReason[paramInt];
    }
    for (AbortReason localAbortReason : arrayOfAbortReason) {
      if (localAbortReason.swigValue == paramInt) {
        return localAbortReason;
      }
    }
    throw new IllegalArgumentException("No enum " + AbortReason.class + " with value " + paramInt);
  }
  
  private AbortReason()
  {
    int next = AbortReason.SwigNext.getNext();
    AbortReason.SwigNext.setNext(next + 1);
    this.swigValue = next;
  }
  
  /**
   * An explicit value moves the counter to value+1, so constants declared after it continue
   * counting from there.
   */
  private AbortReason(int paramInt)
  {
    this.swigValue = paramInt;
    AbortReason.SwigNext.setNext(paramInt + 1);
  }
  
  private AbortReason(AbortReason paramAbortReason)
  {
    this.swigValue = paramAbortReason.swigValue;
    AbortReason.SwigNext.setNext(this.swigValue + 1);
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
