/*
 * Holds a repeated field's values and can be frozen. Once makeImmutable runs, each overridden
 * change method checks the flag first and throws. Nothing here sets the flag back to true, so
 * after freezing, changes go through a copy from mutableCopyWithCapacity.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stands in for protobuf-lite's Internal.ProtobufList: a repeated field's values, which can be made
 * immutable (changes then throw UnsupportedOperationException).
 */
public class ProtoList<E> extends ArrayList<E>
{
    /**
     * The flag starts true and only makeImmutable changes it.
     */
    private boolean modifiable = true;

    public boolean isModifiable()
    {
        return modifiable;
    }

    public void makeImmutable()
    {
        modifiable = false;
    }

    /** A modifiable copy of this list with room for capacity values. */
    public ProtoList<E> mutableCopyWithCapacity(int capacity)
    {
        // The copy is a new list with its own flag, so it stays modifiable even when this list is
        // frozen. A frozen list of three values copied with capacity 10 gives a modifiable list of
        // those three with room for ten.
        ProtoList<E> copy = new ProtoList<>();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }

    private void ensureModifiable()
    {
        if (!modifiable)
        {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E value)
    {
        ensureModifiable();
        return super.add(value);
    }

    @Override
    public void add(int index, E value)
    {
        ensureModifiable();
        super.add(index, value);
    }

    @Override
    public boolean addAll(Collection<? extends E> values)
    {
        ensureModifiable();
        return super.addAll(values);
    }

    @Override
    public E set(int index, E value)
    {
        ensureModifiable();
        return super.set(index, value);
    }

    @Override
    public E remove(int index)
    {
        ensureModifiable();
        return super.remove(index);
    }

    @Override
    public void clear()
    {
        ensureModifiable();
        super.clear();
    }
}
