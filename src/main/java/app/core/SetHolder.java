package app.core;

import java.util.Set;

/**
 * Holds every SetKey value registered.
 */
public final class SetHolder
{
    public final Set<SetKey> keys;

    public SetHolder(Set<SetKey> keys)
    {
        this.keys = keys;
    }

    /**
     * A value collected into a SetHolder.
     */
    public interface SetKey
    {
    }
}
