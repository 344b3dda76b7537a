package app.core;

/**
 * A tag name with an optional value.
 */
public final class Tag
{
    public final String name;
    public final Object value;

    public Tag(String name, Object value)
    {
        this.name = name;
        this.value = value;
    }
}
