/*
 * Starts a message builder from DefaultConfigMessage's default instance; the marker argument is
 * ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultConfigMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public DefaultConfigMessageBuilder(DefaultConstructorMarker marker) {
        super(DefaultConfigMessage.getDefaultInstance());
    }
}
