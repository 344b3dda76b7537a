package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Initial state always comes from SettingsMessage's default instance.
 */
public final class SettingsMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public SettingsMessageBuilder(DefaultConstructorMarker args) {
        super(SettingsMessage.getDefaultInstance());
    }
}
