/*
 * An RGB triple used to draw markers, with value equality, plus a companion that maps each
 * participant colour to fixed channel values.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantColor;

/**
 * An RGB colour (0..255 a channel) a marker is drawn in.
 */
public final class ColorCode
{
    public static final Companion Companion = new Companion();
    public final int red;
    public final int green;
    public final int blue;

    public ColorCode(int red, int green, int blue)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getRed() { return red; }

    public int getGreen() { return green; }

    public int getBlue() { return blue; }

    @Override
    public boolean equals(Object o)
    {
        // Equal only when all three channels match, which agrees with hashCode.
        return o instanceof ColorCode && ((ColorCode) o).red == red && ((ColorCode) o).green == green && ((ColorCode) o).blue == blue;
    }

    @Override
    public int hashCode()
    {
        // Packs the channels as 0xRRGGBB, so in-range colours get distinct hashes. For example,
        // (0, 120, 215) gives 0x0078D7.
        return (red << 16) | (green << 8) | blue;
    }

    public static final class Companion
    {
        /** The colour a participant's markers are drawn in. */
        public ColorCode of(ParticipantColor color)
        {
            // A null color throws NullPointerException, because a switch on an enum dereferences
            // its value.
            switch (color)
            {
                case PilotServer: return new ColorCode(255, 255, 255);
                case PilotClient: return new ColorCode(0, 120, 215);
                case Blue: return new ColorCode(30, 100, 255);
                case Red: return new ColorCode(230, 30, 30);
                case Purple: return new ColorCode(150, 60, 200);
                case Orange: return new ColorCode(255, 140, 0);
                case Green: return new ColorCode(40, 180, 70);
                case Turquoise: return new ColorCode(0, 200, 200);
                // Any colour without its own case falls to yellow (255, 220, 0), the same value
                // selected() returns.
                default: return new ColorCode(255, 220, 0);
            }
        }

        /** The colour of a selected marker. */
        public ColorCode selected() { return new ColorCode(255, 220, 0); }
    }
}
