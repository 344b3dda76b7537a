/*
 * Holds seven int codes, 0 to 6, as plain static constants; of returns its argument unchanged and
 * areEqual compares two codes by value. Static getters expose some codes under role names:
 * getModeSort gives 0, getModeGroup gives 5 and getModeFile gives 6. The nested Companion forwards
 * to those same getters, so both call styles return identical values. Nothing here checks that an
 * int lies within 0 to 6.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListSortOrder {
    public static final Companion Companion = new Companion(null);
    public static final int Mode0 = of(0);
    public static final int Mode1 = of(1);
    public static final int Mode2 = of(2);
    public static final int Mode3 = of(3);
    public static final int Mode4 = of(4);
    public static final int Mode5 = of(5);
    public static final int Mode6 = of(6);

    public static final class Companion {
        /**
         * The marker-taking constructor, used when the static Companion field is built, delegates
         * to the no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getMode1() {
            return ListSortOrder.getMode1();
        }

        public final int getMode2() {
            return ListSortOrder.getMode2();
        }

        public final int getMode3() {
            return ListSortOrder.getMode3();
        }

        public final int getMode4() {
            return ListSortOrder.getMode4();
        }

        public final int getModeSort() {
            return ListSortOrder.getModeSort();
        }

        public final int getModeFile() {
            return ListSortOrder.getModeFile();
        }

        public final int getModeGroup() {
            return ListSortOrder.getModeGroup();
        }

        public Companion() {
        }
    }

    public static final int getMode1() {
        return Mode1;
    }

    public static final int getMode2() {
        return Mode2;
    }

    public static final int getMode3() {
        return Mode3;
    }

    public static final int getMode4() {
        return Mode4;
    }

    public static final int getModeSort() {
        return Mode0;
    }

    public static final int getModeFile() {
        return Mode6;
    }

    public static final int getModeGroup() {
        return Mode5;
    }

    /**
     * Identity mapping with no range check, so of(9) simply yields 9.
     */
    public static int of(int value) {
        return value;
    }

    public static final boolean areEqual(int i, int i2) {
        return i == i2;
    }
}
