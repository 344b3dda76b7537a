package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The message base is built from the default instance of DataMessage.
 */
public final class DataMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public DataMessageBuilder(DefaultConstructorMarker sessionConfig) {
        super(DataMessage.getDefaultInstance());
    }
}
