package com.ixnevan.avatarlib.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * An application-specific component that takes care of loading
 * avatars.
 */
public interface AvatarLoader {

    /**
     * Loads the avatar with the given url into the provided view.
     * @param avatarSize The size at which the avatar should be rendered.
     * @param avatarUrl The url of the avatar.
     * @param placeHolderResId The resource id of the placeholder bitmap.
     * @param target The view that loaded avatar should be applied to.
     * @param context The active context.
     * @param cancelPrevious True to cancel previously started avatar request
     *                       for the target.
     * @param disableCache False to show the placeholder bitmap while the
     *                     avatar is loading.
     * @param callback An optional callback for the load process.
     * @param listener Notified when loading succeeds or fails.
     * @return True if the avatar was started loading properly; false
     *                     otherwise.
     */
    boolean tryLoad(
            int avatarSize,
            String avatarUrl,
            int placeHolderResId,
            ImageView target,
            Context context,
            boolean cancelPrevious,
            boolean disableCache,
            LoadCallback callback,
            AvatarListener listener);

    /**
     * An interface to report the success/error of the avatar loading.
     */
    interface AvatarListener {

        /**
         * Notifies about the succeeded loading of the avatar bitmap.
         * @param loader The loader that succeeded.
         */
        void onLoadSucceeded(AvatarLoader loader);

        /**
         * Notifies about the errors and exceptions during the loading of the avatar bitmap.
         * @param loader The loader that failed.
         */
        void onLoadFailed(AvatarLoader loader);
    }

    /**
     * An optional callback that reports the avatar loading status.
     */
    interface LoadCallback {

        /**
         * Called when avatar loading started.
         */
        void onStarted();

        /**
         * Called when avatar loading finished.
         */
        void onFinished();
    }
}
