/*
 * Builds a content-scheme Uri from the given authority and path through Android's Uri.Builder.
 */
package app.core;

import android.net.Uri;

public class ContentUriBuilder {

    public static Uri buildContentUri(String autohtiry, String path) {

        return new Uri.Builder()
                .scheme("content")
                .authority(autohtiry)
                .path(path)
                .build();
    }
}
