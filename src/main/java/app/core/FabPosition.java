/*
 * Wraps a FAB position as an int: Center is 0 and End is 1, boxValue wraps a raw int in an
 * instance, and the instance equals, hashCode and toString delegate to static helpers on the raw
 * int, so boxed and unboxed forms compare and print alike.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FabPosition {
    public static final Companion Companion = new Companion(null);
    public final int value;
    public static final int Center = constructorImpl(0);
    public static final int End = constructorImpl(1);

    public FabPosition(int value) {
        this.value = value;
    }

    public static final int getEnd() {
        return End;
    }

    public static final FabPosition boxValue(int v) {
        return new FabPosition(v);
    }

    /**
     * Returns its argument unchanged, so any int is accepted without a range check.
     */
    public static int constructorImpl(int var) {
        return var;
    }

    public boolean equals(Object other) {
        if (!(other instanceof FabPosition)) return false;
        return compareValues(value, ((FabPosition) other).getValue());
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(value);
    }

    public String toString() {
        return toStringImpl(value);
    }

    public static boolean equalsImpl(int value, Object other) {
        if (!(other instanceof FabPosition)) {
            return false;
        }
        return value == ((FabPosition) other).getValue();
    }

    public static final boolean compareValues(int value, int other) {
        return value == other;
    }

    public static int hashCodeImpl(int value) {
        return value;
    }

    public static String toStringImpl(int value) {
        // Only 0 prints as Center; every other value, e.g. 2, prints "FabPosition.End".
        return compareValues(value, Center) ? "FabPosition.Center" : "FabPosition.End";
    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {
        public final int getEnd() { return FabPosition.getEnd(); }
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
