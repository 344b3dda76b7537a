/*
 * Three fixed int constants, each assigned once in the static initializer.
 */
package app.core;

public final class ThemeIds {
    public static final int styleDialog;
    public static final int styleMain;
    public static final int styleOverlay;

    static {
        styleMain = 2131820904;
        styleDialog = 2131821002;
        styleOverlay = 2131821080;
    }
}
