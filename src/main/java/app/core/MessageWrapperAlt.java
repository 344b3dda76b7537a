package app.core;

public final class MessageWrapperAlt extends ProtoBase implements MessageOrBuilder {
    public MessageWrapperAlt(AltMessageBuilder altMessageBuilder) {
        super(AltMessage.getDefaultInstance());
    }
}
