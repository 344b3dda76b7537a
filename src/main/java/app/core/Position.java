/*
 * An immutable pair of integer coordinates with value equality, so equal positions also hash
 * alike. The short constructors take coordinates packed as shorts and widen them.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Position {
    public final int x;
    public final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Treats both coordinates as unsigned 16-bit values
    public Position(short x, short y) {
        // Masking turns (short) -1 into 65535, so negative shorts map to the range 32768 to 65535
        // instead of staying negative.
        this(x & 0xffff, y & 0xffff);
    }

    /**
     * The marker overload only delegates to the short constructor.
     */
    public Position(short x, short y, DefaultConstructorMarker defaultConstructorMarker) {
        this(x, y);
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }
        Position position = (Position) other;
        if (this.x == position.x && this.y == position.y) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2) hashes to 1 * 31 + 2 = 33.
        return (Integer.hashCode(this.x) * 31) + Integer.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "Position(x=" + this.x + "" + this.y + ')';
    }
}
