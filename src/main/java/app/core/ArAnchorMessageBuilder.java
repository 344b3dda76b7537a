package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Proto builder initialized with the default ArAnchorMessage instance.
 *
 * @see ProtoBase
 */
public final class ArAnchorMessageBuilder extends ProtoBase implements MessageOrBuilder {
    /**
     * Creates a new ArAnchorMessageBuilder.
     *
     * @param params Unused parameter
     */
    public ArAnchorMessageBuilder(DefaultConstructorMarker params) {
        // Initialize with default instance of ArAnchorMessage
        super(ArAnchorMessage.getDefaultInstance());
    }
}
