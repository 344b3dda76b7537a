/*
 * A Java-callable Icon: it forwards to material3 Icon, with modifier defaulting to Modifier and
 * tint to the current LocalContentColor, and JvmName exposes it as IconKt.Icon.
 */
@file:JvmName("IconKt")

package app.core

// Gives Java-callable names to Compose's material3 IconKt members.
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
@JvmName("Icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
