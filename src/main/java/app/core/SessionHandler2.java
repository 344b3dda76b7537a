package app.core;

/**
 * The message base is built from the default instance supplied by DefaultInstanceProvider.
 */
public final class SessionHandler2 extends ProtoBase implements SessionMessageOrBuilder {
    public SessionHandler2(SessionConfig sessionConfig) {
        super(DefaultInstanceProvider.getDefaultInstance());
    }
}
