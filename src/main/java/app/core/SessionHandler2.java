package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The message base is built from the default instance of DataMessage.
 */
public final class SessionHandler2 extends ProtoBase implements MessageOrBuilder {
    public SessionHandler2(DefaultConstructorMarker sessionConfig) {
        super(DataMessage.getDefaultInstance());
    }
}
