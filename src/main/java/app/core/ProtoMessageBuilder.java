/*
 * Builds over ProtoMessage's default instance, which ProtoBase holds; the marker argument is
 * ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public ProtoMessageBuilder(DefaultConstructorMarker builder) {
        super(ProtoMessage.getDefaultInstance());
    }
}
