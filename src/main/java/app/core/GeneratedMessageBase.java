package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite, whose generated copies here answer
 * dynamicMethod with the method's number (ordinal + 1) instead of its enum.
 */
public abstract class GeneratedMessageBase<M, B>
{
    private static final Map<Class<?>, GeneratedMessageBase<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessageBase<?, ?>> void registerDefaultInstance(Class<T> cls, T defaultInstance)
    {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    /** The message's field layout: its default instance, the encoded field info and the field objects. */
    public static Object newMessageInfo(GeneratedMessageBase<?, ?> defaultInstance, String info, Object[] objects)
    {
        return new Object[] {defaultInstance, info, objects};
    }

    public static <E> ProtoList<E> emptyProtoList()
    {
        return new ProtoList<>();
    }

    public static <E> ProtoList<E> emptyList()
    {
        return new ProtoList<>();
    }

    public static <E> ProtoList<E> emptyProtobufList()
    {
        return new ProtoList<>();
    }

    public static ProtoIntList emptyIntList()
    {
        return new ProtoIntList();
    }
}
