package app.core;

/**
 * A Wrapper that holds a Content.
 */
public final class WrapperImpl implements Wrapper
{
    private final Content content;

    public WrapperImpl(Content content)
    {
        this.content = content;
    }

    public Content getContent()
    {
        return content;
    }
}
