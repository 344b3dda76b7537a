package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LauncherViewModel extends ProtoBase implements MessageOrBuilder {
    /**
     * The token is ignored. Always starts from LiteMessage's default instance.
     */
    public LauncherViewModel(DefaultConstructorMarker token) {
        super(LiteMessage.getDefaultInstance());
    }
}
