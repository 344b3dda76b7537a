/*
 * Holds a single int constant, named as the text resource id for the marking introduction.
 */
package app.core;

public final class ResourceIds2 {
    public static final int MARKING_INTRO_TEXT_RES = 2131820576;
}
