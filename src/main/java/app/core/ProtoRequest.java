package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoRequest extends ProtoBase implements MessageOrBuilder {
    public ProtoRequest(DefaultConstructorMarker builder) {
        super(ProtoMessage.getDefaultInstance());
    }
}
