package app.core;

import java.util.ArrayList;

/**
 * Stands in for protobuf-lite's Internal.ProtobufList: a repeated field's values.
 */
public class ProtoList<E> extends ArrayList<E>
{
}
