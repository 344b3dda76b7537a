package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyProtoMessage extends ProtoBase implements MessageOrBuilder {
    public EmptyProtoMessage(DefaultConstructorMarker protoInput) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
