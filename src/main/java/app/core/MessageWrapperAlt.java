package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageWrapperAlt extends ProtoBase implements MessageOrBuilder {
    public MessageWrapperAlt(DefaultConstructorMarker altMessageBuilder) {
        super(FloatPairMessage.getDefaultInstance());
    }
}
