package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Text style of the app's Compose screens. */
internal val appTextStyle = TextStyle(color = Color.Black, fontSize = 16.sp)

/** The app's look for its Compose screens (light only). */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) = content()
