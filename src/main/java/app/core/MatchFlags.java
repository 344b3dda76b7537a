/*
 * Int-backed value wrapper with four named values None, All, Weight and Style, stored as 0 to 3
 * because packValue returns its argument unchanged. Static helpers work on the raw int. box and
 * unbox convert to and from the wrapper object, whose equals, hashCode and toString forward to
 * those helpers. hasAllOrStyle and hasAllOrWeight treat All as covering both Style and Weight.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchFlags {
    public static final int ALL;
    public static final Companion Companion = new Companion(null);
    public static final int NONE;
    public static final int STYLE;
    public static final int WEIGHT;
    public final int value;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getNone() {
            return MatchFlags.getNoneValue();
        }

        public final int getAll() {
            return MatchFlags.getAllValue();
        }

        public final int getWeight() {
            return MatchFlags.getWeightValue();
        }

        public final int getStyle() {
            return MatchFlags.getStyleValue();
        }
    }

    static {
        NONE = packValue(0);
        ALL = packValue(1);
        WEIGHT = packValue(2);
        STYLE = packValue(3);
    }

    public static String toString(int i) {
        // Any value outside 0 to 3 prints as Invalid; for example, 7 gives Invalid.
        return sameValue(i, NONE) ? "None" : sameValue(i, ALL) ? "All" : sameValue(i, WEIGHT) ? "Weight" : sameValue(i, STYLE) ? "Style" : "Invalid";
    }

    public MatchFlags(int i) {
        this.value = i;
    }

    public static final int getAllValue() {
        return ALL;
    }

    public static final int getNoneValue() {
        return NONE;
    }

    public static final int getStyleValue() {
        return STYLE;
    }

    public static final int getWeightValue() {
        return WEIGHT;
    }

    public static final MatchFlags box(int i) {
        return new MatchFlags(i);
    }

    public static int packValue(int i) {
        return i;
    }

    public static boolean equals(int i, Object obj) {
        // Only a MatchFlags object can be equal, so a plain Integer holding the same value
        // compares false.
        return (obj instanceof MatchFlags) && i == ((MatchFlags) obj).unbox();
    }

    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    public static int hashCode(int i) {
        // The hash is the value itself, so equal values always hash alike.
        return i;
    }

    public static final boolean hasAllOrStyle(int i) {
        // True for 1 (All) or 3 (Style), and false for 0 and 2.
        return sameValue(i, ALL) || sameValue(i, STYLE);
    }

    public static final boolean hasAllOrWeight(int i) {
        return sameValue(i, ALL) || sameValue(i, WEIGHT);
    }

    @Override
    public boolean equals(Object obj) {
        return equals(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    public final int unbox() {
        return this.value;
    }

    @Override
    public String toString() {
        return toString(this.value);
    }
}
