/*
 * Exposes material3 ColorScheme colours as static getters that take the scheme. Color is a value
 * class, so the scheme's own getters carry mangled JVM names that Java can't call directly.
 */
@file:JvmName("ColorScheme")

package app.core

// Gives Java-callable names to Compose's material3 ColorScheme members.
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("getOnSurface")
fun onSurfaceOf(scheme: ColorScheme): Color = scheme.onSurface

@JvmName("getOnSurfaceVariant")
fun onSurfaceVariantOf(scheme: ColorScheme): Color = scheme.onSurfaceVariant

@JvmName("getSurfaceVariant")
fun surfaceVariantOf(scheme: ColorScheme): Color = scheme.surfaceVariant

@JvmName("getError")
fun errorOf(scheme: ColorScheme): Color = scheme.error

@JvmName("getOutline")
fun outlineOf(scheme: ColorScheme): Color = scheme.outline
