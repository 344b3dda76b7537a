package app.core;

/**
 * Makes a value from what a ResolverContext resolves.
 */
public interface Provider
{
    Object provide(ResolverContext resolverContext);
}
