package app.core;

import java.util.Set;

/**
 * Resolves the values registered for a type.
 */
public interface ResolverContext
{
    <T> Set<T> getAll(Class<T> type);
}
