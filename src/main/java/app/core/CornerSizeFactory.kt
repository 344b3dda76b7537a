@file:JvmName("CornerSizeFactory")

package app.core

// Gives Java-callable names to Compose's CornerSizeKt members.
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

fun absolute(size: Float): CornerSize = CornerSize(size.dp)

fun percent(percent: Int): CornerSize = CornerSize(percent)
