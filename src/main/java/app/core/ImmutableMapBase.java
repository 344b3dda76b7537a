package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/** A map that cannot change; its entry set, key set and values are made on first use and kept. */
public abstract class ImmutableMapBase extends AbstractMap<Object, Object>
{
    private transient Set entrySet;
    private transient Set keySet;
    private transient Collection values;

    public abstract ImmutableSetBase createEntrySet();

    public abstract ImmutableSetBase createKeySet();

    public abstract ImmutableCollectionBase createValues();

    @Override
    public Set<Entry<Object, Object>> entrySet()
    {
        return entrySet != null ? entrySet : (entrySet = createEntrySet());
    }

    @Override
    public Set<Object> keySet()
    {
        return keySet != null ? keySet : (keySet = createKeySet());
    }

    @Override
    public Collection<Object> values()
    {
        return values != null ? values : (values = createValues());
    }
}
