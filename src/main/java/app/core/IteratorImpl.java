package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The shared empty iterator of IteratorHolder: it holds no elements. */
public final class IteratorImpl implements Iterator<Object>
{
    @Override
    public boolean hasNext()
    {
        return false;
    }

    @Override
    public Object next()
    {
        throw new NoSuchElementException();
    }
}
