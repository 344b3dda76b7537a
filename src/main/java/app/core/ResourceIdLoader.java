/*
 * A Glide ModelLoader that turns an Android resource id into an AssetFileDescriptor, an
 * InputStream or a Drawable. Each nested factory is also the ResourceOpener for its type: build
 * passes the factory itself into a new ResourceIdLoader. buildLoadData wraps the id in a
 * ResourceFetcher, which calls openResource in loadData and release in cleanup. A Theme found in
 * the Options selects both the Resources and the theme handed to the opener.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceIdLoader<DataT> implements ModelLoader<Integer, DataT> {
    public final Context context;
    public final ResourceOpener<DataT> opener;

    public ResourceIdLoader(Context context, ResourceOpener<DataT> opener) {
        // The application context is kept rather than the one given, so a loader built from an
        // Activity context does not hold that Activity.
        this.context = context.getApplicationContext();
        this.opener = opener;
    }

    /**
     * Each call returns a new factory.
     */
    public static ModelLoaderFactory<Integer, AssetFileDescriptor> createAssetFdFactory(Context context) {
        return new AssetFdResourceFactory(context);
    }

    public static ModelLoaderFactory<Integer, InputStream> createStreamFactory(Context context) {
        return new StreamResourceFactory(context);
    }

    public static ModelLoaderFactory<Integer, Drawable> createDrawableFactory(Context context) {
        return new DrawableResourceFactory(context);
    }

    @Override
    public LoadData<DataT> buildLoadData(Integer resourceId, int width, int height, Options options) {
        // With a theme present, that theme's own Resources are used; otherwise the Resources of
        // the application context are used.
        Resources.Theme theme = options.get(ResourceDrawableDecoder.THEME);
        Resources resources = theme != null ? theme.getResources() : this.context.getResources();
        // The cache key is the id alone, so the same id loaded under two different themes produces
        // equal keys.
        return new LoadData<>(new ObjectKey(resourceId), new ResourceFetcher<>(theme, resources, this.opener, resourceId));
    }

    @Override
    public boolean handles(Integer integer) {
        // Accepts every Integer. An id with no matching resource fails later in loadData, through
        // onLoadFailed.
        return true;
    }

    public static final class AssetFdResourceFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener<AssetFileDescriptor> {
        public final Context context;

        public AssetFdResourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public Class<AssetFileDescriptor> getType() {
            return AssetFileDescriptor.class;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The factory passes itself as the opener, so every loader it builds shares that
            // opener.
            return new ResourceIdLoader<>(this.context, this);
        }

        /**
         * Empty: the factory holds nothing that needs releasing.
         */
        @Override
        public void teardown() {
        }

        @Override
        public void release(AssetFileDescriptor data) throws IOException {
            // Closes the descriptor once Glide has finished with the data.
            data.close();
        }

        @Override
        public AssetFileDescriptor openResource(Resources.Theme theme, Resources resources, int resourceId) {
            // Works only for resources stored uncompressed in the package. Others raise
            // NotFoundException, which loadData reports as a failure.
            return resources.openRawResourceFd(resourceId);
        }
    }

    public static final class StreamResourceFactory implements ModelLoaderFactory<Integer, InputStream>, ResourceOpener<InputStream> {
        public final Context context;

        public StreamResourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public Class<InputStream> getType() {
            return InputStream.class;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public void release(InputStream data) throws IOException {
            data.close();
        }

        @Override
        public InputStream openResource(Resources.Theme theme, Resources resources, int resourceId) {
            // openRawResource opens the resource as a stream. A missing id raises
            // NotFoundException, which loadData turns into onLoadFailed.
            return resources.openRawResource(resourceId);
        }
    }

    public static final class DrawableResourceFactory implements ModelLoaderFactory<Integer, Drawable>, ResourceOpener<Drawable> {
        public final Context context;

        public DrawableResourceFactory(Context context) {
            this.context = context;
        }

        @Override
        public Class<Drawable> getType() {
            return Drawable.class;
        }

        @Override
        public ModelLoader<Integer, Drawable> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public void teardown() {
        }

        /**
         * Empty: a Drawable has nothing to close.
         */
        @Override
        public void release(Drawable data) {
        }

        @Override
        public Drawable openResource(Resources.Theme theme, Resources resources, int resourceId) {
            // Resolves the drawable through the factory's context with the given theme, which is
            // null when the Options carried none.
            return DrawableDecoderCompat.getDrawable(this.context, resourceId, theme);
        }
    }

    /**
     * Opens the resource synchronously on the caller's thread and keeps the result in data so
     * cleanup can release it.
     */
    public static final class ResourceFetcher<DataT> implements DataFetcher<DataT> {
        public final Resources resources;
        public final Resources.Theme theme;
        public final ResourceOpener<DataT> opener;
        public final int resId;
        /**
         * Null until loadData succeeds; afterwards it holds the last value opened, for cleanup to
         * release.
         */
        public DataT data;

        public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener<DataT> opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resId = resourceId;
        }

        @Override
        public void cleanup() {
            // Releases whatever the previous loadData opened. An IOException from release is
            // swallowed.
            if (this.data != null) {
                try {
                    // data is not cleared afterwards, so each later cleanup passes the same object
                    // to release again.
                    this.opener.release(this.data);
                } catch (IOException e) {
                }
            }
        }

        @Override
        public void loadData(Priority executor, DataCallback<? super DataT> callback) {
            try {
                // Only NotFoundException becomes onLoadFailed. Any other runtime exception thrown by
                // the opener propagates to the caller.
                DataT r1 = this.opener.openResource(this.theme, this.resources, this.resId);
                // The value is stored before the callback runs, so cleanup can release it even if
                // onDataReady throws.
                this.data = r1;
                callback.onDataReady(r1);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<DataT> getDataClass() {
            // Reports the opener's type, which matches the factory's getType.
            return this.opener.getType();
        }

        @Override
        public DataSource getDataSource() {
            // Tells Glide the data comes from the device, not from the network.
            return DataSource.LOCAL;
        }
    }

    /**
     * The contract each factory fills: the data class it produces, how to open a resource id into
     * it, and how to release it.
     */
    public interface ResourceOpener<DataT> {
        Class<DataT> getType();

        /**
         * Any IOException thrown here is swallowed by cleanup.
         */
        void release(DataT dataT) throws IOException;

        DataT openResource(Resources.Theme theme, Resources resources, int resourceId);
    }
}
