@file:JvmName("ProgressIndicatorKt")

package app.core

// Gives Java-callable names to Compose's material3 ProgressIndicatorKt members.
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("LinearProgressIndicator")
fun linearProgressIndicator(progress: Float, modifier: Modifier = Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress, modifier)
