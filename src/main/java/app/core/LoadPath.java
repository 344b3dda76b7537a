/*
 * Tries a fixed, non-empty list of Glide DecodePath objects in order and returns the first
 * Resource any of them produces. load borrows an error list from a shared pool, and
 * decodeWithAnyPath collects each path's GlideException into it. The list goes back to the pool
 * even when decoding throws. If no path yields a resource, a GlideException carrying a copy of the
 * collected causes is thrown.
 */
package app.core;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final Class<Data> dataClass;
    public final String failureMessage;
    public final Pool<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> list, Pool<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.listPool = pool;
        // Preconditions.checkNotEmpty rejects an empty path list at construction, so
        // decodeWithAnyPath always has at least one path to try.
        this.decodePaths = Preconditions.checkNotEmpty(list);
        // The message is built once, for example Failed
        // LoadPath{InputStream->Bitmap->BitmapDrawable}.
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public final Resource<Transcode> decodeWithAnyPath(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> list) throws GlideException {
        int size = this.decodePaths.size();
        Resource<Transcode> resource = null;
        for (int i = 0; i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> decodePath = this.decodePaths.get(i);
            // A path that throws is recorded and the loop moves on. A path that returns null also
            // moves on, but leaves no cause in the list.
            try {
                resource = decodePath.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                list.add(e);
            }
            if (resource != null) {
                break;
            }
        }
        if (resource != null) {
            return resource;
        }
        // The causes are copied so the exception does not share the list that load hands back to
        // the pool.
        throw new GlideException(this.failureMessage, new ArrayList(list));
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        // checkNotNull throws at once if acquire yields null.
        List<Throwable> list = Preconditions.checkNotNull(this.listPool.acquire());
        try {
            return decodeWithAnyPath(rewinder, options, width, height, decodeCallback, list);
        } finally {
            // Releasing in finally returns the list to the pool on both success and failure.
            this.listPool.release(list);
        }
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
