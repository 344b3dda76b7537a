@file:JvmName("BackgroundKt")

package app.core

// Gives Java-callable names to Compose's BackgroundKt members.
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@JvmName("background")
fun backgroundOf(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)

@JvmName("background\$default")
fun backgroundDefault(m: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
    m.background(color, if (mask and 2 != 0) RectangleShape else shape!!)
