package app.core

import androidx.compose.ui.MotionDurationScale

/** Scroll animations run at their own durations (Compose's own default of this is internal). */
fun defaultMotionDurationScale(): MotionDurationScale = object : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
