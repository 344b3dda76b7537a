package app.core;

import java.util.TreeMap;

/** A map kept in key order, whose entry view is MapEntrySet. */
public class SortedEntryMap extends TreeMap<Comparable, Object>
{
    public Object insert(Comparable key, Object value)
    {
        return put(key, value);
    }
}
