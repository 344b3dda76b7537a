/*
 * Builds its ProtoBase from a new ScopeFactory.create() result; the marker parameter is unused.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScopedStarter extends ProtoBase implements MessageOrBuilder {
    public ScopedStarter(DefaultConstructorMarker starterArgs) {
        super(ScopeFactory.create());
    }
}
