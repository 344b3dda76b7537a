// Stands in for lottie-compose's types (its POM imports a Compose BOM that the registry lacks, so
// the build's AAR step can't take it): the members the app's marking introduction uses.
package com.airbnb.lottie.compose

import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition

sealed interface LottieCompositionSpec {
    @JvmInline
    value class RawRes(@androidx.annotation.RawRes val resId: Int) : LottieCompositionSpec
}

interface LottieCompositionResult : State<LottieComposition?>

interface LottieAnimationState : State<Float> {
    val progress: Float
}

sealed class LottieClipSpec

enum class LottieCancellationBehavior { Immediately, OnIterationFinish }

class LottieDynamicProperties
