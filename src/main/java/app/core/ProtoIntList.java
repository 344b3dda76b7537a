package app.core;

/**
 * Stands in for protobuf-lite's Internal.IntList: a repeated int field's values.
 */
public class ProtoIntList extends ProtoList<Integer>
{
}
