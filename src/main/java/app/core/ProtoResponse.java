package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoResponse extends ProtoBase implements MessageOrBuilder {
    public ProtoResponse(DefaultConstructorMarker builder) {
        super(SettingsMessage2.getDefaultInstance());
    }
}
