package app.core;

public final class MessageWrapper extends ProtoBase implements MessageOrBuilder {
    public MessageWrapper(StatusMessageBuilder statusMessageBuilder) {
        super(StatusMessage.getDefaultInstance());
    }
}
