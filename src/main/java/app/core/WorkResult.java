package app.core;

// Outcome of an operation: a status and the delay before the next one.
public abstract class WorkResult {
    public abstract ResultCode2 getStatus();

    /**
     * The delay before the next operation.
     */
    public abstract long getBackoffMillis();

    public enum ResultCode2 {
        OK,  // The work completed successfully.
        TRANSIENT_ERROR,  // A transient error occurred.
        FATAL_ERROR  // An irrecoverable error occurred.
    }

    public static WorkResult failure() {
        return new SimpleWorkResult(ResultCode2.FATAL_ERROR, -1L);
    }

    public static WorkResult transientFailure() {
        return new SimpleWorkResult(ResultCode2.TRANSIENT_ERROR, -1L);
    }

    // Success, followed by the specified delay.
    public static WorkResult success(long backoffMillis) {
        return new SimpleWorkResult(ResultCode2.OK, backoffMillis);
    }
}
