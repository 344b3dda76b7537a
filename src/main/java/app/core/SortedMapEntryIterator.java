/*
 * Thin delegate over a SortedEntryMap's entry-set iterator. Iteration follows the TreeMap's
 * ascending key order, and every remove goes straight to the map.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Iterates a SortedEntryMap's entries in key order; remove() removes from the map. */
public final class SortedMapEntryIterator implements Iterator<Map.Entry<Comparable, Object>>
{
    public final Iterator<Map.Entry<Comparable, Object>> entries;

    public SortedMapEntryIterator(SortedEntryMap map, DefaultConstructorMarker marker)
    {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext()
    {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next()
    {
        return entries.next();
    }

    @Override
    public void remove()
    {
        // Follows the TreeMap iterator's rules: calling remove before next, or twice for the same
        // entry, throws IllegalStateException.
        entries.remove();
    }
}
