/*
 * Immutable record pairing an uptime timestamp in milliseconds with a packed long position;
 * toString renders the position through Offset.toStringImpl rather than as a raw number.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistoricalChange {

    public final long position;

    public final long uptimeMillis;

    public HistoricalChange(long position, long uptimeMillis) {
        this.position = position;
        this.uptimeMillis = uptimeMillis;
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the two-value one.
     */
    public HistoricalChange(long position, long uptimeMillis, DefaultConstructorMarker marker) {
        this(position, uptimeMillis);
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final long getPosition() {
        return this.position;
    }

    @Override
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + Offset.toStringImpl(this.position) + ')';
    }
}
