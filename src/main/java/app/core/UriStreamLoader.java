package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements DataLoader<Uri, InputStream> {
    public final Context appContext;

    public UriStreamLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public DataLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, LoadOptions options) {
        if (UriUtils.isValidDimensions(width, height)) {
            return new DataLoader.LoadData<>(new ModelKey(model), ThumbnailFetcher.create(appContext, model));
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        return UriUtils.isSupported(model);
    }

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public DataLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            return new UriStreamLoader(context);
        }
    }
}
