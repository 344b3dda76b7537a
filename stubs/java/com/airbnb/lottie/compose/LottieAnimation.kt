// Stands in for lottie-compose's LottieAnimation (see LottieTypes.kt): a plain grey placeholder
// square where the loaded animation would play.
package com.airbnb.lottie.compose

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode

@Composable
fun LottieAnimation(
    composition: LottieComposition?, progress: () -> Float, modifier: Modifier = Modifier,
    outlineMasksAndMattes: Boolean = false, applyOpacityToLayers: Boolean = false, enableMergePaths: Boolean = false,
    renderMode: RenderMode = RenderMode.AUTOMATIC, maintainOriginalImageBounds: Boolean = false,
    dynamicProperties: LottieDynamicProperties? = null, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, clipToCompositionBounds: Boolean = true,
    fontMap: Map<String, Typeface>? = null, asyncUpdates: AsyncUpdates = AsyncUpdates.AUTOMATIC
) {
    // A fixed 96 dp grey square; progress and the rendering options are ignored, whereas
    // lottie-compose draws the composition at that progress.
    if (composition != null) {
        Canvas(modifier.size(96.dp)) { drawRect(Color.Gray) }
    }
}
