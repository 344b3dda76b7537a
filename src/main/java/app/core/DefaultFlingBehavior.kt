package app.core

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * Default FlingBehavior.
 *
 * A fling runs a decay animation that starts at [initialVelocity]. Each animation frame the
 * change in value is handed to the [ScrollScope] as a scroll delta. The fling returns the
 * velocity that is left when the animation ends.
 *
 * @param flingDecay provide a decay value that indicate how the fling will affect the animation.
 * @param motionDurationScale scale for the animation duration, used as the coroutine context of
 * the fling.
 */
@Suppress("NAME_SHADOWING")
class DefaultFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>,
    private val motionDurationScale: MotionDurationScale = defaultMotionDurationScale()
) : FlingBehavior {

    /** Number of animation frames run by the last fling. */
    var frameCount = 0

    override suspend fun ScrollScope.performFling(
        initialVelocity: Float
    ): Float {
        // Reset so the counter reflects only the fling that is starting now.
        frameCount = 0
        // Running inside this context applies the duration scale to the decay animation's frame
        // clock.
        return withContext(motionDurationScale) {
            // A velocity whose magnitude is 1 or less skips the animation, and the whole velocity
            // is returned unused.
            if (abs(initialVelocity) > 1f) {
                var velocityLeft = initialVelocity
                var lastValue = 0f
                AnimationState(initialValue = 0f, initialVelocity = initialVelocity).animateDecay(
                    flingDecay
                ) {
                    // The animation value starts at 0, so each frame scrolls only the change since
                    // the previous frame. For example, values 0, 12.5 and 20 give deltas of 12.5
                    // and 7.5.
                    val delta = value - lastValue
                    val consumed = scrollBy(delta)
                    lastValue = value
                    // Updated on every frame, so a cancelled fling returns the velocity at the
                    // frame where scrolling stopped rather than 0.
                    velocityLeft = this.velocity
                    // avoid rounding errors and stop if anything is unconsumed
                    if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
                    frameCount++
                }

                velocityLeft
            } else {
                initialVelocity
            }
        }
    }
}
