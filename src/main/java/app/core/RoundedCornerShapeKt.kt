@file:JvmName("RoundedCornerShapeKt")

package app.core

// Gives Java-callable names to Compose's RoundedCornerShapeKt members.
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("RoundedCornerShape")
fun roundedCornerShapeOf(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
