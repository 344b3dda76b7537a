/*
 * Builder for StatusMessage that starts from the default instance it hands up to ProtoBase.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public StatusMessageBuilder(DefaultConstructorMarker statusMessageBuilder) {
        super(StatusMessage.getDefaultInstance());
    }
}
