/*
 * Exposes one process-wide AtomicBoolean flag, starting false, which any caller may read or
 * change.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultFlagsHolder {
    public static final AtomicBoolean defaultFlags = new AtomicBoolean(false);

    public static final AtomicBoolean getDefaultFlags() {
        return defaultFlags;
    }
}
