/*
 * Runs image loads through Glide as bitmaps and keeps one request per target in a map. submit
 * records the request under its target and cancels any older one there. It then builds the Glide
 * request from the request's LoadRequest, and a listener hands the bitmap or error back through
 * finish. finish decides whether the result is still wanted and clears the mapping. cancelRequest
 * removes and cancels whatever is mapped for a target, and getInstance shares one loader.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ixnevan.avatarlib.view.AvatarLoader.LoadCallback;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app-wide image loader: builds requests for targets, keeps the latest request of each target
 * and has Glide fetch and decode each image; the result goes to its request unless cancelled.
 */
public final class ImageLoader
{
    /**
     * Where a loaded bitmap came from, as mapped from Glide's DataSource in submit.
     */
    public enum LoadSource
    {
        MEMORY,
        DISK,
        NETWORK
    }

    public enum LoadPriority
    {
        LOW,
        NORMAL,
        HIGH
    }

    private static ImageLoader instance;

    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /**
     * Keys are held weakly, so an entry goes away once its target is no longer strongly reachable
     * elsewhere; the value is the latest request submitted for that target.
     */
    private final Map<Object, ImageRequest<?>> requestsByTarget = new WeakHashMap<>();
    private final Set<LoadCallback> callbacks = new HashSet<>();

    /**
     * Lazily creates the shared loader; synchronized so threads calling at once all get the same
     * instance.
     */
    public static synchronized ImageLoader getInstance()
    {
        if (instance == null)
        {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageRequestBuilder load(String url)
    {
        return new ImageRequestBuilder(this, url);
    }

    /** Cancels the request running for the target, if any; its result is then dropped. */
    public void cancelRequest(Object target)
    {
        ImageRequest<?> request = requestsByTarget.remove(target);
        // Nothing is mapped if no request was submitted for the target or its request already
        // finished, since finish removes the entry.
        if (request != null)
        {
            request.cancel();
        }
    }

    public void registerCallback(LoadCallback callback)
    {
        callbacks.add(callback);
    }

    public void unregisterCallback(LoadCallback callback)
    {
        callbacks.remove(callback);
    }

    /** Starts the request; cancelRequest for its target cancels it from now on. */
    public void submit(Context context, ImageRequest<?> request)
    {
        // Putting first makes this request the one that finish and cancelRequest see for the
        // target; resubmitting the same request does not cancel it.
        ImageRequest<?> previous = requestsByTarget.put(request.getTarget(), request);
        if (previous != null && previous != request)
        {
            previous.cancel();
        }
        LoadRequest data = request.getRequest();
        // HIGH and LOW map across directly; NORMAL and a null priority both become Glide's NORMAL.
        Priority priority = data.priority == LoadPriority.HIGH ? Priority.HIGH : data.priority == LoadPriority.LOW ? Priority.LOW : Priority.NORMAL;
        // The application context ties the Glide request to the application rather than to an
        // activity's lifecycle; skipDiskCache turns the disk cache off, otherwise Glide chooses
        // what to store.
        Glide.with(context.getApplicationContext()).asBitmap().load(data.url)
                .skipMemoryCache(data.skipMemoryCache)
                .diskCacheStrategy(data.skipDiskCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)
                .priority(priority)
                .listener(new RequestListener<Bitmap>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource)
                    {
                        // A cancelled request gets no error; the error passed on is never null,
                        // since a missing GlideException is replaced by one naming the model.
                        if (finish(request))
                        {
                            request.onBitmapFailed(e != null ? e : new Exception("Failed to load " + model));
                        }
                        // Returning true tells Glide the listener handled the failure, so the
                        // CustomTarget below is not told of it.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
                    {
                        if (finish(request))
                        {
                            // MEMORY_CACHE becomes MEMORY, REMOTE becomes NETWORK, and every other
                            // source (the disk caches, local data) counts as DISK.
                            request.onBitmapLoaded(bitmap, dataSource == DataSource.MEMORY_CACHE ? LoadSource.MEMORY
                                    : dataSource == DataSource.REMOTE ? LoadSource.NETWORK : LoadSource.DISK);
                        }
                        return true;
                    }
                })
                // The listener above delivers the result; this target only gives Glide the size.
                .into(new CustomTarget<Bitmap>(data.width > 0 ? data.width : Target.SIZE_ORIGINAL, data.height > 0 ? data.height : Target.SIZE_ORIGINAL)
                {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                    {
                    }

                    // Nothing to release, as this target keeps no reference to the bitmap.
                    @Override
                    public void onLoadCleared(Drawable placeholder)
                    {
                    }
                });
    }

    /** Whether the finished request still gets its result (it was not cancelled meanwhile). */
    private boolean finish(ImageRequest<?> request)
    {
        // A request cancelled while Glide was working keeps no callback and its mapping is not
        // touched here.
        if (request.isCancelled())
        {
            return false;
        }
        // The two-argument remove clears the entry only if it still holds this request, so a newer
        // request for the same target keeps its entry.
        requestsByTarget.remove(request.getTarget(), request);
        // Set before the listener invokes the result callback.
        request.done = true;
        return true;
    }
}
