/*
 * Builder whose initial state is LiteMessage's default instance; the token argument is ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiteMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public LiteMessageBuilder(DefaultConstructorMarker token) {
        super(LiteMessage.getDefaultInstance());
    }
}
