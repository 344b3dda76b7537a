/*
 * A phantom reference registered in a shared set of live cleanables. clean runs the cleanup action
 * only while this reference is still in that set, and the marker argument is not stored.
 */
package app.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

// A registered referent of a ReferenceCleaner: runs its cleanup action once, when cleaned.
final class CleanableReference extends PhantomReference<Object> implements ReferenceCleaner.Cleanable
{
    private final Set<Object> cleanables;
    private final Runnable cleanupAction;

    CleanableReference(Object referent, ReferenceQueue<Object> queue, Set<Object> cleanables, Runnable cleanupAction, Object marker)
    {
        super(referent, queue);
        this.cleanables = cleanables;
        this.cleanupAction = cleanupAction;
    }

    @Override
    public void clean()
    {
        // Set.remove returns true only while this is still present, so a second clean call finds
        // it gone and runs nothing.
        if (cleanables.remove(this))
        {
            clear();
            cleanupAction.run();
        }
    }
}
