package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Initial state always comes from SettingsMessage's default instance.
 */
public final class SettingsViewModel extends ProtoBase implements MessageOrBuilder {
    public SettingsViewModel(DefaultConstructorMarker args) {
        super(SettingsMessage.getDefaultInstance());
    }
}
