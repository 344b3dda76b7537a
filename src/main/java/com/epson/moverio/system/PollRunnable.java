package com.epson.moverio.system;

import java.util.TimerTask;

/**
 * One poll of HeadsetStateManager's poll task, run on the main thread: re-reads the attached state
 * and notifies the callbacks of a change.
 */
public class PollRunnable implements Runnable
{
    /**
     * The task argument is not kept.
     */
    public PollRunnable(TimerTask task)
    {
    }

    @Override
    public void run()
    {
        HeadsetStateManager.notifyStateChanged();
    }
}
