/*
 * Maps participant colors to the integer codes exchanged with native code, from Undefined 0 to
 * Turquoise 8.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public enum ParticipantColor {
  Undefined(0),
  PilotServer(1),
  PilotClient(2),
  Blue(3),
  Red(4),
  Purple(5),
  Orange(6),
  Green(7),
  Turquoise(8);

  public final int swigValue() {
    return swigValue;
  }

  public static ParticipantColor swigToEnum(int swigValue) {
    ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
    // Fast path when a constant sits at the index equal to its value: swigToEnum(4) finds Red at
    // index 4 with value 4. Otherwise the loop scans all constants, and a value such as 9 or -1
    // ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantColor.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ParticipantColor() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ParticipantColor(ParticipantColor swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
