package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Which nodes a hit test may return: those the filter accepts, or every node when it is null.
 */
public final class HitTestOptions
{
    public final Function1<? super SceneNode, Boolean> filter;

    public HitTestOptions(Function1<? super SceneNode, Boolean> filter)
    {
        this.filter = filter;
    }

    /** Bit 1 of mask leaves the filter at its default (none). */
    public HitTestOptions(Function1<? super SceneNode, Boolean> filter, int mask, DefaultConstructorMarker marker)
    {
        this((mask & 1) != 0 ? null : filter);
    }
}
