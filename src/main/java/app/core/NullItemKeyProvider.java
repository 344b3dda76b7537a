/*
 * A shared, stateless Function1 that FilesListView uses through ListItemKeyAdapter as the
 * content-type provider; its argument is ignored.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Returns no content type for any list item.
public final class NullItemKeyProvider extends Lambda implements Function1 {
    public static final NullItemKeyProvider INSTANCE = new NullItemKeyProvider();

    public NullItemKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
