package app.core;

public final class ProtoResponse extends ProtoBase implements ProtoMessageOrBuilder {
    public ProtoResponse(ResponseBuilder builder) {
        super(SettingsDefaults.getDefaultInstance());
    }
}
