/*
 * Names threads that work can be posted to, each backed by a Handler on that thread's looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Threads work can be handed to.
 */
public enum ExecutionThread
{
    MAIN(new Handler(Looper.getMainLooper()));

    private final Handler handler;

    ExecutionThread(Handler handler)
    {
        this.handler = handler;
    }

    public void post(Runnable action)
    {
        // Queues the action on the looper, so it runs later even when the caller is already on
        // that thread.
        handler.post(action);
    }
}
