/*
 * Gives Java callers a Divider function that forwards to Compose material3's Divider. When no
 * value is passed, it uses that library's default thickness and colour.
 */
@file:JvmName("DividerKt")

package app.core

// Gives Java-callable names to Compose's material3 DividerKt members.
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Kotlin defaults do not reach Java unless overloads are generated, so Java callers pass all three
 * arguments.
 */
@Composable
@JvmName("Divider")
fun divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    androidx.compose.material3.Divider(modifier, thickness, color)
