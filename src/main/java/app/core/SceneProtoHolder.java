package app.core;

/**
 * Proto builder initialized with the default PanelMessage instance.
 */
public final class SceneProtoHolder extends ProtoBase implements ProtoMessageOrBuilder {
    /**
     * Creates a new SceneProtoHolder.
     *
     * @param protoParams Unused parameter
     */
    public SceneProtoHolder(ProtoParams protoParams) {
        // Initialize with a default Panel instance
        super(app.core.PanelMessage.getDefaultInstance());
    }
}
