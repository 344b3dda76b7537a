/*
 * Maps native integer codes to Java constants and back. Each constant stores its code, and
 * swigToEnum looks a code up. The nested SwigNext counter carries the next code from one
 * constructor call to the next while the class initializes.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public enum EnforceLevelMS {
    NotEnforced(1),
    Preferred(1 + 1),
    Enforced(1 + 2);
    
    

    public static EnforceLevelMS swigToEnum(int swigValue) {
        EnforceLevelMS[] swigValues = EnforceLevelMS.class.getEnumConstants();
        // The fast path assumes a code equals its ordinal. Here codes 1, 2 and 3 sit at ordinals
        // 0, 1 and 2. So code 1 reaches Preferred (code 2) and falls through, and code 3 fails the
        // bound check, which leaves the scan to find the match.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (EnforceLevelMS swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + EnforceLevelMS.class + " with value " + swigValue);
    }
    @SuppressWarnings("unused")
    private EnforceLevelMS() {
        this.swigValue = SwigNext.next++;
    }
    @SuppressWarnings("unused")
    private EnforceLevelMS(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }
    @SuppressWarnings("unused")
    private EnforceLevelMS(EnforceLevelMS swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }
    public final int swigValue() {
        return swigValue;
    }
    private final int swigValue;
    /**
     * The counter sits in a nested class because enum constructors may not read the enum's own
     * non-constant static fields.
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
