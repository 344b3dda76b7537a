package app.core;

import android.view.Display;

/**
 * Tells the safe insets of a display (space lost to cut-outs), per orientation.
 */
public interface SafeInsetsProvider
{
    /** The display's insets, or null when it has none. */
    Insets getInsets(Display display);

    final class Insets
    {
        private final int portraitStart;
        private final int portraitEnd;
        private final int landscapeStart;
        private final int landscapeEnd;

        public Insets(int portraitStart, int portraitEnd, int landscapeStart, int landscapeEnd)
        {
            this.portraitStart = portraitStart;
            this.portraitEnd = portraitEnd;
            this.landscapeStart = landscapeStart;
            this.landscapeEnd = landscapeEnd;
        }

        public int getPortraitStart()
        {
            return portraitStart;
        }

        public int getPortraitEnd()
        {
            return portraitEnd;
        }

        public int getLandscapeStart()
        {
            return landscapeStart;
        }

        public int getLandscapeEnd()
        {
            return landscapeEnd;
        }
    }
}
