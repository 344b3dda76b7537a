package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Proto builder initialized with the default DrawingSettingsMessage instance.
 */
public final class SceneProtoHolder extends ProtoBase implements MessageOrBuilder {
    /**
     * Creates a new SceneProtoHolder.
     *
     * @param protoParams Unused parameter
     */
    public SceneProtoHolder(DefaultConstructorMarker protoParams) {
        // Initialize with a default DrawingSettingsMessage instance
        super(app.core.DrawingSettingsMessage.getDefaultInstance());
    }
}
