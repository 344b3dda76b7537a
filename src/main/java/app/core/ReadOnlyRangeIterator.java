/*
 * Base for read-only list iterators over positions 0 up to size, with the cursor kept in index.
 * Every mutating call throws UnsupportedOperationException. Subclasses supply next and previous
 * and can call checkHasNext or checkHasPrevious first, so either end throws
 * NoSuchElementException.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyRangeIterator<E> implements ListIterator<E>, KMappedMarker {
    /**
     * index is the position of the element next would return. With index 0 and size 3, hasNext is
     * true, hasPrevious is false and previousIndex is -1. With index 3, only hasPrevious holds.
     */
    public int index;
    public int size;

    public final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public final void checkHasPrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
    }

    public ReadOnlyRangeIterator(int i, int i2) {
        this.index = i;
        this.size = i2;
    }

    @Override // java.util.ListIterator
    public void add(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSize() {
        return this.size;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public void set(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setSize(int i) {
        this.size = i;
    }
}
