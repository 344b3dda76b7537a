package app.core;

import android.database.Cursor;
import android.net.Uri;

/**
 * Interface for providing cursors based on URIs
 */
public interface CursorProvider {
    /**
     * The returned Cursor holds resources, so callers close it when finished.
     */
    Cursor query(Uri uri);
}
