/*
 * Listener with two methods, each receiving the affected Drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableHidden(Drawable drawable);

    void onDrawableShown(Drawable drawable);
}
