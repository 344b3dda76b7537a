package com.ixnevan.avatarlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.core.AvatarBitmaps;
import app.core.CachePolicy;
import app.core.ImageCallback;
import app.core.ImageLoader;
import app.core.ImageRequestBuilder;

/**
 * The default avatar loader uses app-wide {@link app.core.ImageLoader}.
 */
public class DefaultAvatarLoader implements AvatarLoader {

    @Override
    public boolean tryLoad(int avatarSize,
                           String avatarUrl,
                           int placeHolderResId,
                           ImageView target,
                           Context context,
                           boolean cancelPrevious,
                           boolean disableCache,
                           LoadCallback callback,
                           AvatarListener listener) {

        // Cancelling happens before the url is checked, so even a rejected url cancels an earlier
        // request for the target.
        if (cancelPrevious) {
            ImageLoader.getInstance().cancelRequest(target);
        }

        // "[size]" is replaced by the bucketed size, e.g. avatarSize 100 gives 128.
        if (avatarUrl != null && avatarUrl.contains("[size]"))
            avatarUrl = avatarUrl.replace("[size]", String.valueOf(computeTargetSize(avatarSize)));

        // A null or empty url, also checked after the substitution, returns false and the caller
        // shows its placeholder.
        if (avatarUrl == null || avatarUrl.isEmpty()) {
            return false;
        }

        ImageRequestBuilder req = ImageLoader.getInstance().load(avatarUrl);

        // Request the bitmap at the size of the avatar.
        if (avatarSize > 0) {
            req.resize(avatarSize, avatarSize);
        }

        // disableCache true means no placeholder is drawn while loading.
        if (disableCache) {
            req.noPlaceholder();
        } else {
            // Show the placeholder resource as a circular drawable while loading.
            Bitmap placeHolderBitmap = AvatarBitmaps.decodeResource(context, placeHolderResId);
            req.placeholder(AvatarBitmaps.createCircularDrawable(context.getResources(), placeHolderBitmap));
        }

        if (callback != null) {
            // With a callback, the request uses the NO_CACHE and NO_STORE policies.
            req.setCachePolicy(CachePolicy.NO_CACHE, CachePolicy.NO_STORE);
            req.addListener(callback);
        }

        req.into(target, new ImageCallback() {
            @Override
            public void onSuccess() {
                listener.onLoadSucceeded(DefaultAvatarLoader.this);
                if (callback != null) callback.onFinished();
            }

            @Override
            public void onError(Exception exception) {
                listener.onLoadFailed(DefaultAvatarLoader.this);
                if (callback != null) callback.onFinished();
            }
        });

        // onStarted fires after the request is queued. The callback is registered with the loader
        // only around that call.
        if (callback != null) {
            // Report the start of the load while the callback is registered.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.registerCallback(callback);
            callback.onStarted();
            imageLoader.unregisterCallback(callback);
        }
        return true;
    }

    /**
     * Computes bitmap size by fitting the provided size into a bucket.
     *
     * @param size The image size in px.
     * @return The target size in px.
     */
    public static int computeTargetSize(int size) {
        // Doubles from 16 until it reaches size, capped at 512. Examples: 0 gives 16, 20 gives 32,
        // 100 gives 128, 600 gives 512.
        int target = 16;
        while (target < size && target < 512) {
            target *= 2;
        }

        return target;
    }
}
