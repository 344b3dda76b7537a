/*
 * Builder for SessionModel messages that starts from its default instance; the marker is ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionModelBuilder extends ProtoBase implements MessageOrBuilder {
    public SessionModelBuilder(DefaultConstructorMarker marker) {
        super(SessionModel.defaultInstance());
    }
}
