package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stands in for protobuf-lite's ListFieldSchema: makes a message's list field (found by its offset
 * in the message) immutable, and merges one message's list field into another's.
 */
public abstract class ProtoSchema
{
    protected ProtoSchema(DefaultConstructorMarker marker)
    {
    }

    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeList(Object dest, Object src, long offset);
}
