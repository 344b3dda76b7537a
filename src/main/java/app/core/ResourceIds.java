/*
 * Holds one resource id constant, referenced as iconResId.
 */
package app.core;

public final class ResourceIds {
    public static final int iconResId = 2131230804;
}
