package app.core;

/**
 * Stands in for protobuf-lite's MessageLiteOrBuilder: a message or its builder.
 */
public interface MessageOrBuilder
{
}
