/*
 * A zero-size ViewGroup that holds Compose ViewLayer children. It draws them only when at least
 * one child's t() returns true, and it reports no children outside a draw pass. drawLayerChild
 * lets callers draw a single child onto a converted canvas.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewLayer

open class DrawGateViewGroup(context: Context) : ViewGroup(context) {
    init {
        // Lets children draw outside this group's bounds, which are always zero by onMeasure.
        this.clipChildren = false
        setTag(ViewTagIds.CHILD_CONTAINER, true)
    }

    private var drawing = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        var hasPanelChild = false
        // Uses super.getChildCount because the overridden count returns 0 while drawing is false.
        for (i in 0 until super.getChildCount()) {
            val child = getChildAt(i) as ViewLayer
            if (child.t()) {
                hasPanelChild = true
                break
            }
        }
        if (hasPanelChild) {
            drawing = true
            // The finally block clears the flag even if a child throws, so getChildCount goes back
            // to reporting 0.
            try {
                super.dispatchDraw(canvas)
            } finally {
                drawing = false
            }
        }
    }

    fun drawLayerChild(canvas: GraphicsCanvas, child: View, drawingTime: Long) {
        val composeCanvas = GraphicsCanvasConverter.toNativeCanvas(canvas)
        // Calls ViewGroup.drawChild directly and so skips the gate in dispatchDraw.
        super.drawChild(composeCanvas, child, drawingTime)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    // Children are only reported while a draw pass is being dispatched.
    override fun getChildCount(): Int {
        return if (drawing) super.getChildCount() else 0
    }
}
