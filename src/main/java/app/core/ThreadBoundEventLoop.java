package app.core;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadBoundEventLoop extends EventLoopBase {
    public abstract Thread getThread();

    public final void wakeThread() {
        Thread curr = Thread.currentThread();
        Thread threadToWake = getThread();
        if (curr != threadToWake) {
            ThreadUtils.prepareToPark();
            LockSupport.unpark(threadToWake);
        }
    }

    public void scheduleResume(long delay, EventLoopTask.Resumable task) {
        DispatchHolder.INSTANCE.scheduleResume(delay, task);
    }
}
