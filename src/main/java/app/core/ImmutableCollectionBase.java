package app.core;

import java.util.AbstractCollection;

/** A collection that cannot change: add and remove throw UnsupportedOperationException. */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E>
{
}
