package app.core;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Surface;

import kotlin.Pair;

/**
 * Draws over a rendered frame, and into the mirrored surfaces.
 */
public interface PostProcessor
{
    void initialize(Context context);

    void resume();

    void drawMirror(Surface surface, Size surfaceSize, Pair<? extends Point, Size> mirroredArea);

    void release();
}
