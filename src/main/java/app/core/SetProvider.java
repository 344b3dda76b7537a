/*
 * Resolves a SetHolder by wrapping the set that the resolver context returns for SetHolder.SetKey.
 */
package app.core;

import java.util.Set;

public final class SetProvider implements Provider {
    public static final SetProvider INSTANCE = new SetProvider();

    @Override // app.core.Provider
    public final Object provide(ResolverContext resolverContext) {
        Set set = resolverContext.getAll(SetHolder.SetKey.class);
        return new SetHolder(set);
    }
}
