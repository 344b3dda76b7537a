package app.core;

/**
 * A value to be acted on once (e.g. shown in one dialog), however often it is observed.
 */
public final class Event<T>
{
    public final T content;
    public boolean handled;

    public Event(T content)
    {
        this.content = content;
    }

    /**
     * The content the first time, null after that.
     */
    public T getContentIfNotHandled()
    {
        if (handled)
        {
            return null;
        }
        handled = true;
        return content;
    }
}
