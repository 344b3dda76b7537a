/*
 * Builds over ProtoMessage2's default instance, which ProtoBase holds; the marker argument is
 * ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoMessage2Builder extends ProtoBase implements MessageOrBuilder {
    public ProtoMessage2Builder(DefaultConstructorMarker protoInput) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
