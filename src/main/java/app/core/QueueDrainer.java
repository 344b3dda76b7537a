/*
 * Waits on the reference queue and checks the shared set between waits. Each queued reference must
 * be a CleanableReference, or the cast throws.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

// The ReferenceCleaner's daemon loop: cleans each enqueued reference until none is registered.
final class QueueDrainer implements Runnable
{
    private final ReferenceQueue<Object> queue;
    private final Set<Object> cleanables;

    QueueDrainer(ReferenceQueue<Object> queue, Set<Object> cleanables)
    {
        this.queue = queue;
        this.cleanables = cleanables;
    }

    @Override
    public void run()
    {
        while (!cleanables.isEmpty())
        {
            try
            {
                // When nothing is queued, the one-minute wait returns null, so the loop still
                // rechecks the set. An interrupt is swallowed, and only an empty set ends the
                // loop.
                CleanableReference ref = (CleanableReference) queue.remove(60_000L);
                if (ref != null)
                {
                    ref.clean();
                }
            }
            catch (InterruptedException ignored)
            {
            }
        }
    }
}
