package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Names of the color resources used by the marking introduction.
 */
public final class ColorIds
{
    public static final int TOP_TEXT_BACKGROUND = R.color.marking_intro_background;
}
