/*
 * Maps native flag codes to constants: None is 0 and Default is 1. LastValue copies Default's code
 * through the copying constructor, which also sets the SwigNext counter to 2.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public enum PilotMSTypeFlags {
    None(0),
    Default(1),
    LastValue(Default);
    
    

    public static PilotMSTypeFlags swigToEnum(int swigValue) {
        PilotMSTypeFlags[] swigValues = PilotMSTypeFlags.class.getEnumConstants();
        // Codes 0 and 1 hit the fast path, and 1 always returns Default, never LastValue, because
        // ordinal 1 matches first. Code 2 fails both paths, since LastValue holds 1, so it throws.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (PilotMSTypeFlags swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + PilotMSTypeFlags.class + " with value " + swigValue);
    }
    @SuppressWarnings("unused")
    private PilotMSTypeFlags() {
        this.swigValue = SwigNext.next++;
    }
    @SuppressWarnings("unused")
    private PilotMSTypeFlags(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }
    @SuppressWarnings("unused")
    private PilotMSTypeFlags(PilotMSTypeFlags swigEnum) {
        this.swigValue = swigEnum.swigValue;
        // Lets a following no-argument constant continue numbering after the copied code.
        SwigNext.next = this.swigValue+1;
    }
    public final int swigValue() {
        return swigValue;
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
