package app.core;

public final class ProtoRequest extends ProtoBase implements ProtoMessageOrBuilder {
    public ProtoRequest(ProtoBuilder builder) {
        super(ProtoDefaults.getDefaultInstance());
    }
}
