/*
 * Holds an optional Scheduler in Compose snapshot state so that reads and writes of it take part
 * in snapshot observation. schedule looks up the current scheduler and asks it for a Cancellable
 * handle.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SchedulerHolder {
    /**
     * Structural equality means that setting a scheduler equal to the current one does not count
     * as a state change.
     */
    public final MutableState scheduler = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public interface Cancellable {
        void cancel();
    }

    public interface Scheduler {
        Cancellable createCancellable(int i, long j);
    }

    public final Scheduler getScheduler() {
        return (Scheduler) this.scheduler.getValue();
    }

    public final void setScheduler(Scheduler scheduler) {
        this.scheduler.setValue(scheduler);
    }

    // Falls back to a no-op handle when no scheduler is set or it returns none
    public final Cancellable schedule(int what, long delayMS) {
        Cancellable createCancellable;
        Scheduler scheduler = getScheduler();
        // createCancellable is called only when a scheduler is present, and a null from either
        // step yields Cancellables.NONE, so callers always get a handle they can cancel.
        return (scheduler == null || (createCancellable = scheduler.createCancellable(what, delayMS)) == null) ? Cancellables.NONE : createCancellable;
    }
}
