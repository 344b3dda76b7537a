package app.core;

import java.util.Iterator;
import java.util.stream.IntStream;

/** The keys (offset 0) or the values (offset 1) of an array holding keys and values alternately. */
public final class StridedArrayList extends ImmutableCollectionBase<Object>
{
    public final Object[] values;
    public final int offset;
    public final int size;

    public StridedArrayList(Object[] values, int offset, int size)
    {
        this.values = values;
        this.offset = offset;
        this.size = size;
    }

    public Object get(int index)
    {
        return values[2 * index + offset];
    }

    @Override
    public Iterator<Object> iterator()
    {
        return IntStream.range(0, size).mapToObj(this::get).iterator();
    }

    @Override
    public int size()
    {
        return size;
    }
}
