/*
 * Java mirror of native participant roles with explicit values 0 to 3. fromValue turns the native
 * int read by NativeLiveDataParticipantRole back into a constant.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public enum ParticipantRole {
  Undefined(0),

  Presenter(1),

  Expert(2),

  Viewer(3);

  public final int getValue() { return value; }

  public static ParticipantRole fromValue(int value) {
    ParticipantRole[] values = ParticipantRole.class.getEnumConstants();

    // Values equal positions here, so e.g. 2 gives Expert at index 2 directly; 4 matches nothing
    // in the scan and throws.
    if (value < values.length && value >= 0 && values[value].value == value) {
      return values[value];
    }

    for (ParticipantRole swigEnum : values) {
      if (swigEnum.value == value) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + ParticipantRole.class + " with value " + value);
  }

  public final int value;

  private ParticipantRole(int swigValue) {
    this.value = swigValue;
    // Each constant moves the counter past its own value; after Viewer it holds 4.
    ParticipantRoleCounter.setNextValue(swigValue+1);
  }


  public static class ParticipantRoleCounter {
    public static void setNextValue(int value) {
      ParticipantRoleCounter.swigNext = value;
    }

    public static int swigNext = 0;
  }

  public static ParticipantRole[] allValues() {
    return new ParticipantRole[] {
      Undefined,
      Presenter,
      Expert,
      Viewer
    };
  }
}
