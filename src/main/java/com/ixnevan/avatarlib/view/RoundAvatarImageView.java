/*
 * Displays avatars as circular or square bitmap drawables and defers loading until the view has a
 * size. loadAvatar stores the url in pendingUrl while width or height is zero, and the layout
 * listener added in initFromAttributes retries it once the bounds become non-empty. Loading itself
 * is delegated to the loader from AvatarLoaderProvider, with this view as both target and
 * listener. activeLoaders holds a loader from a successful tryLoad until its success or failure
 * callback arrives.
 */
package com.ixnevan.avatarlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.pilot.lite.R;

import app.core.AvatarBitmaps;
import app.core.AvatarLoaderProvider;

/**
 * An image view that shows avatars loaded by an {@link AvatarLoader}.
 */
public class RoundAvatarImageView extends AppCompatImageView implements AvatarLoader.AvatarListener {
    public int placeHolderResId;
    public boolean circular;
    /**
     * Set only by loadAvatar while the view has no size, and cleared by onLayoutChanged just
     * before the retry so a later layout pass does not load it again; a newer deferred call
     * overwrites an older url.
     */
    public String pendingUrl = null;

    /**
     * The set of avatar loaders currently in progress.
     */
    public final Set<AvatarLoader> activeLoaders = new HashSet<>();

    public RoundAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before the attributes are read, so circular defaults to true unless the XML
        // attribute overrides it.
        circular = true;
        initFromAttributes(context, attrs);
    }

    private void setAvatar(Bitmap bitmap) {
        setImageDrawable(circular
                ? AvatarBitmaps.createCircularDrawable(getResources(), bitmap)
                : AvatarBitmaps.createSquareDrawable(getResources(), bitmap));
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
            return;

        String avUrl = pendingUrl;
        // The retry always uses a placeholder, no callback and no cancellation of earlier
        // requests, whatever the deferred call asked for.
        if (avUrl != null && right - left > 0 && bottom - top > 0) {
            pendingUrl = null;
            loadAvatar(avUrl, true, null, false);
        }
    }

    @Override
    public void onLoadSucceeded(AvatarLoader loader) {
        // Requires the loader to have placed a BitmapDrawable in this view; its bitmap is
        // rewrapped so the circular or square shape applies to the loaded image.
        setAvatar(((BitmapDrawable) getDrawable()).getBitmap());
        invalidate();
        untrackLoader(loader);
    }

    @Override
    public void onLoadFailed(AvatarLoader loader) {
        untrackLoader(loader);
    }

    public void setPlaceHolder(int newPlaceHolder) {
        placeHolderResId = newPlaceHolder;
        setAvatarFromResource(placeHolderResId);
    }

    private void setAvatarFromResource(int resourceId) {
        // Resource id 0 means no placeholder and clears the image; a non-zero id whose bitmap
        // fails to decode throws.
        if (resourceId != 0) {
            Bitmap bitmap = AvatarBitmaps.decodeResource(getContext(), resourceId);
            if (bitmap == null) {
                throw new IllegalStateException("bitmap is null");
            }
            setAvatar(bitmap);
        } else {
            setImageDrawable(null);
        }
    }

    public void loadAvatarUrl(String avatarUrl, boolean hasPlaceholder) {
        loadAvatarUrlWithCallback(avatarUrl, hasPlaceholder, null);
    }

    public void loadAvatarUrlWithCallback(String avatarUrl, boolean hasPlaceholder, AvatarLoader.LoadCallback callback) {
        loadAvatar(avatarUrl, hasPlaceholder, callback, true);
    }

    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // Registered before the attribute check, so deferred loads also work for views created
        // without attributes.
        addOnLayoutChangeListener(this::onLayoutChanged);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAvatarImageView);
            int count = a.getIndexCount();
            int defaultPlaceHolderResId = 0;
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.RoundAvatarImageView_placeHolder) {
                    defaultPlaceHolderResId = a.getResourceId(attr, 0);
                } else if (attr == R.styleable.RoundAvatarImageView_circular) {
                    circular = a.getBoolean(attr, true);
                }
            }
            a.recycle();
            if (defaultPlaceHolderResId != 0) {
                setPlaceHolder(defaultPlaceHolderResId);
            }
        } else {
            setImageDrawable(null);
        }
    }

    public final void loadAvatar(
            String avatarUrl,
            boolean withPlaceholder,
            AvatarLoader.LoadCallback callback,
            boolean cancelPreviousLoad
    ) {
        // Width or height of 0 means the view is not laid out yet. The load is then deferred until
        // the view has a size.
        int dimension = Math.min(getWidth(), getHeight());

        // Not laid out yet: remember the url so it is loaded again once the view has a size
        if (dimension == 0) {
            // Only the url is kept; the withPlaceholder, callback and cancelPreviousLoad arguments
            // of this call are dropped.
            pendingUrl = avatarUrl;
            return;
        }

        AvatarLoader mAvatarLoader = AvatarLoaderProvider.getInstance().getLoader();

        // The size passed is the smaller side, e.g. a 120x80 px view gives 80; withPlaceholder is
        // inverted into the loader's disableCache flag.
        if (mAvatarLoader.tryLoad(
                dimension, avatarUrl, placeHolderResId,
                this, getContext(), cancelPreviousLoad, !withPlaceholder, callback,
                this
        )) {
            trackLoader(mAvatarLoader);
        } else {
            // When the loader refuses the request, the placeholder is shown and the callback still
            // receives onFinished, so a caller waiting on it sees the load end.
            setAvatarFromResource(placeHolderResId);
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * Track the lifecycle of the given loader.
     */
    public final void trackLoader(AvatarLoader loader) {
        activeLoaders.add(loader);
    }

    /**
     * Untrack the lifecycle of the given loader.
     */
    public final void untrackLoader(AvatarLoader loader) {
        activeLoaders.remove(loader);
    }
}
