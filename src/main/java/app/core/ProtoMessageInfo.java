package app.core;

/**
 * Stands in for protobuf-lite's MessageInfo: a message's layout (its syntax, whether it is a
 * message set, its default instance).
 */
public interface ProtoMessageInfo
{
    int getSyntax();

    boolean isMessageSet();

    GeneratedMessageBase<?, ?> getFactory();
}
