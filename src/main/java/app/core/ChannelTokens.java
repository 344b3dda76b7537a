/*
 * Holds two shared coroutine marker symbols and a millisecond-to-nanosecond conversion that clamps
 * instead of overflowing.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public final class ChannelTokens {
    public static final Symbol closedEmptyToken = new Symbol("CLOSED_EMPTY");
    public static final Symbol removedTaskToken = new Symbol("REMOVED_TASK");

    public static final Symbol getClosedEmptyToken() {
        return closedEmptyToken;
    }

    public static final Symbol getRemovedTaskToken() {
        return removedTaskToken;
    }

    // Saturates at Long.MAX_VALUE instead of overflowing; non-positive input gives 0.
    public static final long millisToNanos(long value) {
        // The threshold is Long.MAX_VALUE divided by one million, so 9223372036854 or more returns
        // Long.MAX_VALUE, while 5 gives 5000000.
        return value > 0L ? (value >= 9223372036854L ? Long.MAX_VALUE : value * 1000000) : 0L;
    }
}
