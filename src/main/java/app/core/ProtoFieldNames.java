package app.core;

/**
 * The verifier of an enum field of ProtoMessage2, named in its field info (stands in for a generated
 * enum's protobuf-lite Internal.EnumVerifier; the enum is not in the first commit).
 */
public final class ProtoFieldNames
{
    public static final ProtoFieldNames INSTANCE = new ProtoFieldNames();
}
