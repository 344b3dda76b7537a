package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PilotConfigMessageBuilder extends ProtoBase implements MessageOrBuilder {
    /**
     * The marker is unused; the model is always PilotConfigMessage's default instance.
     */
    public PilotConfigMessageBuilder(DefaultConstructorMarker marker) {
        super(PilotConfigMessage.getDefaultInstance());
    }
}
