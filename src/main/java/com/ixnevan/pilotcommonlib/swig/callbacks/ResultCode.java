/*
 * Maps integer result codes to constants. Each constant is declared with an explicit value from 0
 * to 3 that equals its ordinal, so swigToEnum usually finds it by direct indexing. SwigNext is a
 * counter that the constructors advance past each value taken.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public enum ResultCode {
  Success(0),
  InternalError(1),
  PartnerNotAvailable(2),
  ConfigurationNotAvailable(3);
  
  private final int swigValue;
  
  /**
   * A constant declared without a value would take the counter's current value and advance it;
   * after ConfigurationNotAvailable(3) the counter is 4.
   */
  ResultCode() {
    int next = SwigNext.getNext();
    SwigNext.setNext(next + 1);
    this.swigValue = next;
  }
  
  ResultCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }
  
  /**
   * Copies another constant's value and moves the counter past it.
   */
  ResultCode(ResultCode resultCode) {
    this.swigValue = resultCode.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }
  
  public static ResultCode swigToEnum(int value) {
    ResultCode[] resultCodes = ResultCode.class.getEnumConstants();
    // Example: 2 indexes PartnerNotAvailable, whose swigValue is 2, so it returns at once. For -1
    // or 9 the index check fails, the scan finds no match and the method throws.
    if (value < resultCodes.length && value >= 0 && resultCodes[value].swigValue == value)
      return resultCodes[value]; 
    for (ResultCode resultCode : resultCodes) {
      if (resultCode.swigValue == value)
        return resultCode; 
    } 
    throw new IllegalArgumentException("No enum " + ResultCode.class + " with value " + value);
  }
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  public static class SwigNext {
    /**
     * Shared by all constants during enum initialization; each constructor leaves it one past the
     * value it assigned.
     */
    private static int next = 0;
    
    private SwigNext() {}
    
    public static int getNext() {
      return next;
    }
    
    public static void setNext(int value) {
      next = value;
    }
  }
}
