package app.core;

import java.util.Iterator;

/** A map's key set over a list of its keys; membership is asked of the map. */
public final class ListBackedSet extends ImmutableSetBase<Object>
{
    public final ImmutableMapBase map;
    public final ImmutableCollectionBase<Object> list;

    public ListBackedSet(ImmutableMapBase map, ImmutableCollectionBase<Object> list)
    {
        this.map = map;
        this.list = list;
    }

    @Override
    public boolean contains(Object key)
    {
        return map.get(key) != null;
    }

    @Override
    public Iterator<Object> iterator()
    {
        return list.iterator();
    }

    @Override
    public int size()
    {
        return list.size();
    }
}
