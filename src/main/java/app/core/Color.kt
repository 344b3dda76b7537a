// Gives Java-callable names to Compose's Color members.
package app.core

import androidx.compose.ui.graphics.Color as ComposeColor

class Color private constructor() {
    companion object {
        @JvmName("getWhite")
        fun getWhite(): ComposeColor = ComposeColor.White

        @JvmStatic
        fun getColorSpaceImpl(value: Long) = ComposeColor(value.toULong()).colorSpace

        /** The boxed Color (nullable, so Kotlin hands on the object rather than the packed long). */
        @JvmStatic
        @JvmName("boxImpl")
        fun boxImpl(value: Long): ComposeColor? = ComposeColor(value.toULong())
    }
}
