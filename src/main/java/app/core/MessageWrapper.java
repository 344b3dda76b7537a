package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageWrapper extends ProtoBase implements MessageOrBuilder {
    public MessageWrapper(DefaultConstructorMarker statusMessageBuilder) {
        super(StatusMessage.getDefaultInstance());
    }
}
