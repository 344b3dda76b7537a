// Stands in for lottie-compose's animateLottieCompositionAsState (see LottieTypes.kt): a still
// animation at its first frame.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.airbnb.lottie.LottieComposition

/**
 * Progress stays 0 and the playback arguments are ignored; lottie-compose animates it.
 */
@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?, isPlaying: Boolean = true, restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false, clipSpec: LottieClipSpec? = null, speed: Float = 1f, iterations: Int = 1,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    ignoreSystemAnimatorScale: Boolean = false, useCompositionFrameRate: Boolean = false
): LottieAnimationState = remember(composition) {
    object : LottieAnimationState {
        override val progress = 0f
        override val value = progress
    }
}
