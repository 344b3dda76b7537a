/*
 * Base for one pending image load: it holds the loader engine, the load request, the requested
 * size, error fallbacks, a cache key and a tag, plus the target. Subclasses decide what happens on
 * success and on failure. The target is held only weakly, and its reference is registered with the
 * engine's reference queue. TargetReference points back to this request, so a collected target can
 * be traced to the request that was waiting for it.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageRequest<T> {
    public boolean done;
    public boolean cancelled;
    public final ImageLoader engine;
    public final LoadRequest request;
    public final WeakReference<T> targetRef;
    public final int width;
    public final int height;
    public final boolean noFade;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;

    public ImageRequest(ImageLoader engine, T target, LoadRequest request, int width, int height, int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.engine = engine;
        this.request = request;
        // A null target leaves targetRef null, and getTarget then returns null.
        if (target == null) {
            this.targetRef = null;
        } else {
            this.targetRef = new TargetReference<T>(this, target, engine.referenceQueue);
        }
        this.width = width;
        this.height = height;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // Without a caller tag the request itself becomes the tag, so getTag never returns null.
        this.tag = (tag == null) ? this : tag;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource loadedFrom);

    public abstract void onBitmapFailed(Exception e);

    /**
     * Only sets the flag read by isCancelled; the load itself is not touched here.
     */
    public void cancel() {
        this.cancelled = true;
    }

    public String getKey() {
        return this.key;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public ImageLoader getEngine() {
        return this.engine;
    }

    public ImageLoader.LoadPriority getPriority() {
        return this.request.priority;
    }

    public LoadRequest getRequest() {
        return this.request;
    }

    public Object getTag() {
        return this.tag;
    }

    /**
     * WeakReference that remembers its request, so an entry polled from the reference queue shows
     * which request lost its target.
     */
    public static class TargetReference<M> extends WeakReference<M> {
        public final ImageRequest action;

        public TargetReference(ImageRequest action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }

    /**
     * Returns null both when there was no target and when the target has been garbage-collected.
     */
    public T getTarget() {
        if (this.targetRef == null) {
            return null;
        }
        return this.targetRef.get();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isDone() {
        return this.done;
    }

}
