/*
 * Exposes one shared iterator and one shared iterable, both created at class load and returned
 * unchanged on every call.
 */
package app.core;

import java.util.Iterator;

public final class IteratorHolder {
    public static final Iterable iterable;
    public static final Iterator iterator = new IteratorImpl();

    static {
        iterable = new IterableImpl();
    }

    public static Iterator getIterator() {
        return iterator;
    }

    public static Iterable getIterable() {
        return iterable;
    }
}
