package app.core;

/**
 * Proto builder initialized with the default LayoutMessage instance.
 *
 * @see ProtoBase
 */
public final class AnchorProtoHolder extends ProtoBase implements ProtoMessageOrBuilder {
    /**
     * Creates a new AnchorProtoHolder.
     *
     * @param params Unused parameter
     */
    public AnchorProtoHolder(ProtoParams params) {
        // Initialize with default instance of LayoutMessage
        super(LayoutMessage.getDefaultInstance());
    }
}
