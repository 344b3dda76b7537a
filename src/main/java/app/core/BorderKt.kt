@file:JvmName("BorderKt")

package app.core

// Gives Java-callable names to Compose's BorderKt members.
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@JvmName("border")
fun borderOf(m: Modifier, width: Dp, color: Color, shape: Shape): Modifier = m.border(width, color, shape)
