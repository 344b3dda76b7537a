package app.core;

/**
 * The verifier of an enum field of DataMessage, named in its field info (stands in for a generated
 * enum's protobuf-lite Internal.EnumVerifier; the enum is not in the first commit).
 */
public final class EnumMessage
{
    private static final EnumMessage VERIFIER = new EnumMessage();

    public static EnumMessage verifier()
    {
        return VERIFIER;
    }
}
