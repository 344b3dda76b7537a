package app.core;

public final class ChannelTokens {
    public static final Token closedEmptyToken = new Token("CLOSED_EMPTY");
    public static final Token removedTaskToken = new Token("REMOVED_TASK");

    public static final Token getClosedEmptyToken() {
        return closedEmptyToken;
    }

    public static final Token getRemovedTaskToken() {
        return removedTaskToken;
    }

    // Saturates at Long.MAX_VALUE instead of overflowing; non-positive input gives 0.
    public static final long millisToNanos(long value) {
        return value > 0L ? (value >= 9223372036854L ? Long.MAX_VALUE : value * 1000000) : 0L;
    }
}
