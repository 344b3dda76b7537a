/*
 * Mirrors a native enum of AR session kinds; each constant carries an int swigValue, and
 * swigToEnum maps such ints back to constants.
 */
package com.ixnevan.arappscommonlib.swig.application;

public enum PilotSessionType
{
  Unknown,  ARCore,  ARKit,  NoAR;
  
  private final int swigValue;
  
  public static PilotSessionType swigToEnum(int swigValue)
  {
    PilotSessionType[] swigValues = PilotSessionType.class.getEnumConstants();
    // The fast path uses the value as an index, so 2 gives ARKit. Otherwise it scans every
    // constant and throws if none matches, as with 7.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (PilotSessionType swigEnum : swigValues)
    {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + PilotSessionType.class + " with value " + swigValue);
  }
  
  private PilotSessionType()
  {
    // With only no-argument constructors in use, the counter numbers Unknown 0, ARCore 1, ARKit 2
    // and NoAR 3.
    int next = SwigNext.getNext();
    SwigNext.setNext(next + 1);
    this.swigValue = next;
  }
  
  private PilotSessionType(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }
  
  private PilotSessionType(PilotSessionType swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext
  {
    private static int next = 0;
    
    private SwigNext() {}
    
    public static int getNext()
    {
      return next;
    }
    
    public static void setNext(int value)
    {
      next = value;
    }
  }
}
