/*
 * RatingBar that checks for an AppCompat theme and hands attribute loading to ProgressBarHelper.
 * When the helper has a tile bitmap, measurement widens the bar to one tile per star.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

public class TintedRatingBar extends RatingBar {

    public final ProgressBarHelper styleHelper;

    public TintedRatingBar(Context context, AttributeSet attrs) {
        // Uses the AppCompat ratingBarStyle attribute as the default style.
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.styleHelper.getTileBitmap();
        if (bitmap != null) {
            // Example: a 24-pixel tile with 5 stars requests 120 pixels, which resolveSizeAndState
            // clips to widthMeasureSpec. The height from super.onMeasure is kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }

    public TintedRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The theme check runs before the helper is created, and loadAttributes runs only after
        // styleHelper is assigned.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        ProgressBarHelper helper = new ProgressBarHelper(this);
        this.styleHelper = helper;
        helper.loadAttributes(attrs, defStyle);
    }
}
