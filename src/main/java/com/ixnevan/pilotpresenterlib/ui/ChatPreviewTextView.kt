/*
 * Provides a text view that the user can swipe sideways to dismiss, and that changes its line
 * limit and position for the orientation and a wide-layout flag. The touch listener stores the raw
 * X on down and drags the view while it moves. On release it either snaps the view back or clears
 * dismissController and calls animateOut. animateOut slides the view off screen while fading it,
 * then hideAndReset hides it and restores its alpha and offset. updateLayoutForOrientation casts
 * layoutParams to ConstraintLayout.LayoutParams, so the view must sit in a ConstraintLayout.
 */
package com.ixnevan.pilotpresenterlib.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import com.ixnevan.pilot.lite.R
import kotlin.math.abs

class ChatPreviewTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var touchStartX = 0
    private val touchListener = OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val delta = event.rawX - touchStartX
                when {
                    // Drags under 100 px keep the view in place, so small jitters don't move it. A
                    // delta of 60 leaves it at 0, while 150 shifts it by 150, so the view jumps
                    // once it passes the threshold.
                    abs(delta) < 100f -> animate().translationX(0f).setDuration(0).start()
                    else -> animate().translationX(delta).setDuration(0).start()
                }
            }
            MotionEvent.ACTION_UP -> {
                val delta = event.rawX - touchStartX
                when {
                    // Releases under 400 px animate back over 300 ms, and larger ones dismiss the
                    // view. For example, a release at -450 slides it out to the left.
                    abs(delta) < 400f -> animate().translationX(0f).setDuration(300).start()
                    else -> {
                        dismissController.value = false
                        animateOut(delta)
                    }
                }
            }
        }
        // Consuming the down event keeps move and release events coming to this view; the rest
        // stay unconsumed, so other handlers still receive them.
        return@OnTouchListener event.action == MotionEvent.ACTION_DOWN
    }

    /**
     * This is declared after touchListener, but the lambda reads it only when touch events arrive,
     * by which time construction has set it.
     */
    private val dismissController = MutableLiveData(true)
    var canShowView = true

    init {
        setOnTouchListener(touchListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation()
    }

    fun updateLayoutForOrientation() {
        val isTablet = resources.getBoolean(R.bool.use_wide_layout)
        // In landscape the view gets 5 lines on wide layouts and 2 otherwise, and is pinned to the
        // parent top a quarter of the way down. In portrait it always gets 5 lines: wide layouts
        // are centred with the top constraint removed, and others are pushed to the horizontal
        // end.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            maxLines = if (isTablet) 5 else 2
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.5f
                verticalBias = 0.25f
                topToTop = ConstraintSet.PARENT_ID
            }
        } else {
            maxLines = 5
            if (isTablet) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = 0.5f
                    verticalBias = 0.5f
                    topToTop = ConstraintSet.UNSET
                }
            } else {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = 1f
                    verticalBias = 0.5f
                }
            }
        }
    }

    fun animateOut(startX: Float) {
        animate().withEndAction(this::hideAndReset)
            .translationX(if (startX > 0f) 1000f else -1000f)
            .setDuration(300)
            .alpha(0f)
            .start()
    }

    private fun hideAndReset() {
        // Restoring alpha and translation after hiding lets the view appear opaque and in place
        // the next time it is made visible.
        visibility = View.GONE
        alpha = 1f
        animate()?.translationX(0f)?.setDuration(0)?.start()
    }

    companion object
}
