/*
 * Builds its ProtoBase from a new WorkerScopeFactory.create() result; the marker parameter is
 * unused.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigWorker extends ProtoBase implements MessageOrBuilder {
    public ConfigWorker(DefaultConstructorMarker workerParams) {
        super(WorkerScopeFactory.create());
    }
}
