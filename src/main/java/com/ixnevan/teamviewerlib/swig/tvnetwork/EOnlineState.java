/*
 * Maps native online-state codes to Java constants. No constant states a code, so each one takes
 * SwigNext.next and advances it, which numbers Initializing through ShutdownPending as 0 to 5.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public enum EOnlineState {
    Initializing,
    Online,
    Offline,
    Shutdown,
    OfflinePending,
    ShutdownPending;

    public static EOnlineState swigToEnum(int swigValue) {
        EOnlineState[] swigValues = EOnlineState.class.getEnumConstants();
        // Codes equal ordinals here, so every code from 0 to 5 is found by direct indexing; for
        // example, 4 returns OfflinePending. A code of -1 or 6 goes on to the scan and throws.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (EOnlineState swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + EOnlineState.class + " with value " + swigValue);
    }
    @SuppressWarnings("unused")
    private EOnlineState() {
        this.swigValue = SwigNext.next++;
    }
    @SuppressWarnings("unused")
    private EOnlineState(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }
    @SuppressWarnings("unused")
    private EOnlineState(EOnlineState swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }
    public final int swigValue() {
        return swigValue;
    }
    private final int swigValue;
    public static class SwigNext {
        /**
         * Starts at 0 and ends at 6 once the class has initialized. Changing it later does not
         * affect the existing constants.
         */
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
