/*
 * A platform span style that carries no settings: there is one shared instance, merge returns the
 * receiver unchanged, and every instance equals every other.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlatformSpanStyle {

    public static final Companion Companion = new Companion(null);

    public static final PlatformSpanStyle INSTANCE = new PlatformSpanStyle();

    public static final class Companion {
        public Companion() {
        }

        public final PlatformSpanStyle getDefault() {
            // Forwards to the static getDefault, so both return INSTANCE.
            return PlatformSpanStyle.getDefault();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final PlatformSpanStyle getDefault() {
        return INSTANCE;
    }

    public final PlatformSpanStyle merge(PlatformSpanStyle other) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // Any PlatformSpanStyle counts as equal, since the type holds no fields.
        return this == other || (other instanceof PlatformSpanStyle);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
