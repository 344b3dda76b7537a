/*
 * Runs cleanup actions after registered objects become unreachable. create registers the cleaner
 * itself with a self-cleanup action. It then hands the shared reference queue and cleanables set
 * to a QueueDrainer on a daemon thread, so that thread never keeps the process alive.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceCleaner {

    public interface Cleanable {
        void clean();
    }

    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set cleanables;

    public static ReferenceCleaner create() {
        final ReferenceCleaner referenceCleaner = new ReferenceCleaner();
        referenceCleaner.register(referenceCleaner, SelfCleanupAction.INSTANCE);
        final ReferenceQueue referenceQueue = referenceCleaner.referenceQueue;
        final Set cleanables = referenceCleaner.cleanables;
        QueueDrainer queueRunnable = new QueueDrainer(referenceQueue, cleanables);
        Thread thread = new Thread(queueRunnable, "");
        thread.setDaemon(true);
        thread.start();
        return referenceCleaner;
    }

    public ReferenceCleaner() {
        // Synchronized because register adds from caller threads while the drainer thread holds
        // the same set.
        this.cleanables = Collections.synchronizedSet(new HashSet());
    }

    public Cleanable register(final Object referent, final Runnable cleanupAction) {
        final CleanableReference cleanable = new CleanableReference(referent, this.referenceQueue, this.cleanables, cleanupAction, null);
        // The set holds a strong reference to the CleanableReference object, so it is not
        // collected before its referent is enqueued.
        this.cleanables.add(cleanable);
        return cleanable;
    }
}
