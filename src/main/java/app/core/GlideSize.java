package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The size a Glide request loads at: either known at once (ImmediateGlideSize) or resolved later. */
public abstract class GlideSize
{
    public GlideSize(DefaultConstructorMarker marker)
    {
    }
}
