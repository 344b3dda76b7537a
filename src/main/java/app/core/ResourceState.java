package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state of an image request (Glide's Compose integration Resource, not served here): what
 * it is showing at a load status.
 */
public abstract class ResourceState<ResourceT>
{
    protected ResourceState(DefaultConstructorMarker marker)
    {
    }

    public abstract LoadStatus getStatus();
}
