package app.core;

import java.util.Iterator;

/** The shared empty iterable of IteratorHolder. */
public final class IterableImpl implements Iterable<Object>
{
    @Override
    public Iterator<Object> iterator()
    {
        return IteratorHolder.getIterator();
    }
}
