/*
 * Glide model loader that opens media-store image URIs as streams, but only at thumbnail sizes.
 * Glide's registry builds it through the nested Factory, asks handles whether a URI qualifies, and
 * then calls buildLoadData to obtain a ThumbFetcher keyed by the URI.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public UriStreamLoader(Context context) {
        // The application context is kept rather than the passed one, so the loader does not hold
        // on to a shorter-lived context.
        appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Other sizes return null, leaving the request for a different loader.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The cache key is the URI itself, so equal URIs share cached results.
            return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(appContext, model));
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        // Only media-store image URIs are accepted; other URIs never reach buildLoadData.
        return MediaStoreUtil.isMediaStoreImageUri(model);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build creates a new loader; teardown below has nothing to release.
            return new UriStreamLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
