// Gives Java-callable names to Compose's Arrangement members.
package app.core

import androidx.compose.foundation.layout.Arrangement as ComposeArrangement
import androidx.compose.ui.unit.Dp as ComposeDp

/**
 * Gives Java a plain object through which to reach Compose's spacedBy and Top.
 */
object Arrangement {
    /**
     * Dp is a value class, so without this the JVM name would be mangled.
     */
    @JvmName("spacedBy")
    fun spacedBy(space: ComposeDp): ComposeArrangement.HorizontalOrVertical = ComposeArrangement.spacedBy(space)

    fun getTop(): ComposeArrangement.Vertical = ComposeArrangement.Top
}
