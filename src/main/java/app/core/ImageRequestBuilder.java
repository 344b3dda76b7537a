/*
 * Collects a load's size, placeholder, cache flags and listeners. into then builds a LoadRequest
 * and submits an ImageRequest for the view. That request sets the bitmap, reports success or error
 * to the ImageCallback and tells each added listener onFinished when cancelled. Every into call
 * submits anew, so calling it again for the same view cancels the earlier request.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixnevan.avatarlib.view.AvatarLoader.LoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an image request of the ImageLoader and starts it into a view.
 */
public final class ImageRequestBuilder
{
    private final ImageLoader loader;
    private final String url;
    /**
     * 0, the default, means the original size along that side, as ImageLoader.submit passes
     * Target.SIZE_ORIGINAL for it.
     */
    private int width;
    private int height;
    /**
     * True by default, so without noPlaceholder() the view gets the placeholder, or a null
     * drawable if none was given, while loading.
     */
    private boolean setPlaceholder = true;
    private Drawable placeholder;
    private boolean skipMemoryCache;
    private boolean skipDiskCache;
    private final List<LoadCallback> listeners = new ArrayList<>();

    public ImageRequestBuilder(ImageLoader loader, String url)
    {
        this.loader = loader;
        this.url = url;
    }

    /** Decodes the image at this size in px. */
    public ImageRequestBuilder resize(int width, int height)
    {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Leaves the view's image as it is while loading. */
    public ImageRequestBuilder noPlaceholder()
    {
        setPlaceholder = false;
        return this;
    }

    /** Shows the drawable while loading. */
    public ImageRequestBuilder placeholder(Drawable drawable)
    {
        placeholder = drawable;
        return this;
    }

    public ImageRequestBuilder setCachePolicy(CachePolicy policy, CachePolicy... more)
    {
        // The flags are ORed, so repeated calls only add skips; e.g. NO_CACHE then NO_STORE skips
        // both caches. List.of throws on a null element in more.
        List<CachePolicy> policies = new ArrayList<>(List.of(more));
        policies.add(policy);
        skipMemoryCache |= policies.contains(CachePolicy.NO_CACHE);
        skipDiskCache |= policies.contains(CachePolicy.NO_STORE);
        return this;
    }

    /** The listener is told onFinished when the request is cancelled before it completes. */
    public ImageRequestBuilder addListener(LoadCallback listener)
    {
        listeners.add(listener);
        return this;
    }

    /** Starts the load into the view; the callback gets the result. */
    public void into(ImageView target, ImageCallback callback)
    {
        if (setPlaceholder)
        {
            // Done before submitting, so a result delivered during submit is not overwritten by
            // the placeholder.
            target.setImageDrawable(placeholder);
        }
        // Loads started here always use NORMAL priority.
        LoadRequest request = new LoadRequest(url, width, height, ImageLoader.LoadPriority.NORMAL, skipMemoryCache, skipDiskCache);
        loader.submit(target.getContext(), new ImageRequest<ImageView>(loader, target, request, width, height, 0, null, url, null, false)
        {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource loadedFrom)
            {
                // When getTarget gives null, the bitmap is dropped and the callback hears nothing.
                ImageView view = getTarget();
                if (view != null)
                {
                    view.setImageBitmap(bitmap);
                    if (callback != null)
                    {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onBitmapFailed(Exception e)
            {
                // Same rule as success: without a target no error is reported.
                if (getTarget() != null && callback != null)
                {
                    callback.onError(e);
                }
            }

            @Override
            public void cancel()
            {
                // The base cancel runs first; listeners then hear onFinished, whether cancelled by
                // cancelRequest or by a newer submit for the view.
                super.cancel();
                for (LoadCallback listener : listeners)
                {
                    listener.onFinished();
                }
            }
        });
    }
}
