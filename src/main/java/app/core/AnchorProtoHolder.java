package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Proto builder initialized with the default ArAnchorMessage instance.
 *
 * @see ProtoBase
 */
public final class AnchorProtoHolder extends ProtoBase implements MessageOrBuilder {
    /**
     * Creates a new AnchorProtoHolder.
     *
     * @param params Unused parameter
     */
    public AnchorProtoHolder(DefaultConstructorMarker params) {
        // Initialize with default instance of ArAnchorMessage
        super(ArAnchorMessage.getDefaultInstance());
    }
}
