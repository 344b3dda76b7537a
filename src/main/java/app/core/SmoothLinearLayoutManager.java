/*
 * A LinearLayoutManager whose smooth scrolls move at a fixed physical speed instead of the default
 * one.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Slower scrolling: 100 ms per inch, independent of screen density.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // On a 160 dpi screen this gives 0.625 ms per pixel, and 160 pixels make one inch,
                // so one inch takes 100 ms; at 320 dpi it is 0.3125 ms per pixel for the same time
                // per inch.
                return 100f / displayMetrics.densityDpi;
            }
        };
        // The target position has to be set on the scroller before startSmoothScroll, because the
        // scroll is started toward that position.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
