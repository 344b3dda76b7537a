/*
 * Mirrors a native color enumeration as a Java enum whose int values come from a shared counter.
 * Undefined is pinned to 0, and each later constant takes the counter's next value, so
 * AssistARAzureBlue is 1 and PersonaRust is 25. fromValue maps an int back to a constant, and
 * allValues lists the constants in declaration order.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public enum ParticipantChatColor {
    /**
     * Only this constant has an explicit value; it resets the counter to 1 for the ones after it.
     */
    Undefined(0),
    AssistARAzureBlue,
    AssistARChristineOrange,
    AssistARGrey,
    RemoteControlBlue,
    RemoteControlGreen,
    PersonaLightBlue,
    PersonaBlue,
    PersonaDarkBlue,
    PersonaTeal,
    PersonaGreen,
    PersonaDarkGreen,
    PersonaLightPink,
    PersonaPink,
    PersonaMagenta,
    PersonaPurple,
    PersonaOrange,
    PersonaDarkRed,
    PersonaViolet,
    PersonaLightRed,
    PersonaGold,
    PersonaBurgundy,
    PersonaWarmGray,
    PersonaCoolGray,
    PersonaCyan,
    PersonaRust;

  public final int getValue() { return value; }
  
  public static ParticipantChatColor fromValue(int value) {
    ParticipantChatColor[] values = ParticipantChatColor.class.getEnumConstants();

    // Fast path for when values match positions, e.g. 4 gives RemoteControlBlue directly;
    // otherwise it scans all constants, and an unknown value like 26 or -1 throws.
    if (value < values.length && value >= 0 && values[value].value == value) {
      return values[value];
    }
    
    for (ParticipantChatColor swigEnum : values) {
      if (swigEnum.value == value) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + ParticipantChatColor.class + " with value " + value);
  }

  public final int value;

  /**
   * Stores the given value and moves the counter past it, so later implicit constants continue
   * from there.
   */
  private ParticipantChatColor(int swigValue) {
    this.value = swigValue;
    ParticipantChatColorCounter.setNextValue(swigValue+1);
  }

  /**
   * Takes the counter's value and advances it, so inserting or reordering constants shifts every
   * later value.
   */
  private ParticipantChatColor() {
    int count = ParticipantChatColorCounter.getNextValue();
    this.value = count;
    ParticipantChatColorCounter.setNextValue(count+1);
  }


  /**
   * Kept in a nested class because an enum constructor may not read the enum's own non-constant
   * static fields.
   */
  public static class ParticipantChatColorCounter {
    public static int getNextValue() {
      return ParticipantChatColorCounter.swigNext;
    }

    public static void setNextValue(int value) {
      ParticipantChatColorCounter.swigNext = value;
    }

    public static int swigNext = 0;
  }

  /**
   * Returns a new array on each call, in declaration order.
   */
  public static ParticipantChatColor[] allValues() {
    return new ParticipantChatColor[] {
      Undefined,
      AssistARAzureBlue,
      AssistARChristineOrange,
      AssistARGrey,
      RemoteControlBlue,
      RemoteControlGreen,
      PersonaLightBlue,
      PersonaBlue,
      PersonaDarkBlue,
      PersonaTeal,
      PersonaGreen,
      PersonaDarkGreen,
      PersonaLightPink,
      PersonaPink,
      PersonaMagenta,
      PersonaPurple,
      PersonaOrange,
      PersonaDarkRed,
      PersonaViolet,
      PersonaLightRed,
      PersonaGold,
      PersonaBurgundy,
      PersonaWarmGray,
      PersonaCoolGray,
      PersonaCyan,
      PersonaRust
    };
  }
}
