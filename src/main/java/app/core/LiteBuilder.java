package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiteBuilder extends ProtoBase implements MessageOrBuilder {
    public LiteBuilder(DefaultConstructorMarker marker) {
        super(LiteSettings.getDefaultInstance());
    }
}
