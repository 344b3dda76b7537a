package app.core;

// Cleanup of the ReferenceCleaner itself: nothing to release; its cleaning ends the drain loop.
final class SelfCleanupAction implements Runnable
{
    static final SelfCleanupAction INSTANCE = new SelfCleanupAction();

    @Override
    public void run()
    {
    }
}
