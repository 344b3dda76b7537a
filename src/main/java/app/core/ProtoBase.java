package app.core;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder: a builder over a message's default
 * instance.
 */
public abstract class ProtoBase
{
    public final Object defaultInstance;

    protected ProtoBase(Object defaultInstance)
    {
        this.defaultInstance = defaultInstance;
    }
}
