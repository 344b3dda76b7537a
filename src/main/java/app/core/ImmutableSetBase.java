package app.core;

import java.util.AbstractSet;

/** A set that cannot change: add and remove throw UnsupportedOperationException. */
public abstract class ImmutableSetBase<E> extends AbstractSet<E>
{
}
