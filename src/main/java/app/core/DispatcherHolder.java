/*
 * Caches the kotlinx.coroutines default dispatcher in a static field so callers can share one
 * dispatcher reference.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    public static final CoroutineDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }
}
