/*
 * An event loop bound to a thread that subclasses supply. wakeThread unparks that thread only when
 * it is called from another thread, and delayed resumes are handed to the coroutine
 * DefaultExecutor.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadBoundEventLoop extends EventLoop {
    public abstract Thread getThread();

    public final void wakeThread() {
        Thread curr = Thread.currentThread();
        Thread threadToWake = getThread();
        // The bound thread needs no unpark when it is the thread running this call, since it is
        // not parked at that moment.
        if (curr != threadToWake) {
            AbstractTimeSourceKt.getTimeSource();
            LockSupport.unpark(threadToWake);
        }
    }

    public void scheduleResume(long delay, EventLoopImplBase.DelayedTask task) {
        // Delayed tasks run on the shared DefaultExecutor instead of on this loop's thread.
        DefaultExecutor.INSTANCE.schedule(delay, task);
    }
}
