package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultOptionsSchema extends ProtoBase implements MessageOrBuilder {
    public DefaultOptionsSchema(DefaultConstructorMarker marker) {
        super(DefaultConfigMessage.getDefaultInstance());
    }
}
