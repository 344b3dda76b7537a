// Stands in for lottie-compose's rememberLottieComposition (see LottieTypes.kt): reads the raw
// resource's JSON at once.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition

@Composable
fun rememberLottieComposition(
    spec: LottieCompositionSpec, imageAssetsFolder: String? = null, fontAssetsFolder: String = "fonts/",
    fontFileExtension: String = ".ttf", cacheKey: String? = null,
    onRetry: suspend (failCount: Int, previousException: Throwable) -> Boolean = { _, _ -> false }
): LottieCompositionResult {
    val context = LocalContext.current
    // Reads the JSON synchronously and ignores the other arguments; lottie-compose loads
    // asynchronously, its value null meanwhile.
    return remember(spec) {
        val json = (spec as LottieCompositionSpec.RawRes).resId
            .let { id -> context.resources.openRawResource(id).bufferedReader().use { it.readText() } }
        object : LottieCompositionResult {
            override val value = LottieComposition(json)
        }
    }
}
