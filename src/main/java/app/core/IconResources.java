/*
 * Holds one fixed icon identifier, set once when the class loads.
 */
package app.core;

public final class IconResources {
    public static final int arrowIcon;

    static {
        arrowIcon = 2131165266;
    }
}
