/*
 * Presents pairs stored flat in an array, the key at offset + 2i and the value right after it, as
 * a set of immutable entries. Iteration and size read the array directly, while contains asks the
 * owning map for the key's value.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.IntStream;

/** A map's entry set over an array holding keys and values alternately, from an offset. */
public final class ArrayBackedSet extends ImmutableSetBase<Map.Entry<Object, Object>>
{
    public final ImmutableMapBase map;
    public final Object[] values;
    public final int offset;
    public final int size;

    public ArrayBackedSet(ImmutableMapBase map, Object[] values, int offset, int size)
    {
        this.map = map;
        this.values = values;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public boolean contains(Object obj)
    {
        if (!(obj instanceof Map.Entry))
        {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        Object value = entry.getValue();
        // An entry with a null value is never contained; otherwise its value must equal the map's
        // value for that key.
        return value != null && value.equals(map.get(entry.getKey()));
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator()
    {
        // For example, offset 1 and size 2 give the entries (values[1], values[2]) and (values[3],
        // values[4]).
        return IntStream.range(0, size).mapToObj(i -> (Map.Entry<Object, Object>) new AbstractMap.SimpleImmutableEntry<>(values[2 * i + offset], values[2 * i + offset + 1])).iterator();
    }

    @Override
    public int size()
    {
        return size;
    }
}
