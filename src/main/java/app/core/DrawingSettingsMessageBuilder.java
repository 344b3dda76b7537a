package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Proto builder initialized with the default DrawingSettingsMessage instance.
 */
public final class DrawingSettingsMessageBuilder extends ProtoBase implements MessageOrBuilder {
    /**
     * Creates a new DrawingSettingsMessageBuilder.
     *
     * @param protoParams Unused parameter
     */
    public DrawingSettingsMessageBuilder(DefaultConstructorMarker protoParams) {
        // Initialize with a default DrawingSettingsMessage instance
        super(app.core.DrawingSettingsMessage.getDefaultInstance());
    }
}
