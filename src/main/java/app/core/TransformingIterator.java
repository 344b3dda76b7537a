/*
 * Wraps another iterator and passes each element through transform as next is called, so elements
 * are converted lazily. Removal throws.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

/**
 * This class is a transforming wrapper around other iterator
 * */
public abstract class TransformingIterator implements Iterator {

    public final Iterator source;

    public TransformingIterator(final Iterator source) {
        // A null source fails here at construction rather than on the first hasNext call.
        Objects.requireNonNull(source);
        this.source = source;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
