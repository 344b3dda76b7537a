/*
 * Four scheduling states. allValues builds a new array on each call, in declaration order, so a
 * caller may change it without affecting others.
 */
package app.core;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    ScheduleState() {
    }

    public static final ScheduleState[] allValues() {
        return new ScheduleState[]{IGNORED, SCHEDULED, DEFERRED, IMMINENT};
    }
}
