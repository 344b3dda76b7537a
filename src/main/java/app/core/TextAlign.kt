/*
 * Non-instantiable holder whose companion exposes Compose TextAlign values to Java under getter
 * names. boxImpl returns a value as a nullable reference.
 */
package app.core

// Gives Java-callable names to Compose's TextAlign members.
import androidx.compose.ui.text.style.TextAlign as ComposeTextAlign

class TextAlign private constructor() {
    companion object {
        @JvmName("getStart")
        fun start(): ComposeTextAlign = ComposeTextAlign.Start

        @JvmName("getCenter")
        fun center(): ComposeTextAlign = ComposeTextAlign.Center

        @JvmStatic
        @JvmName("boxImpl")
        fun box(value: ComposeTextAlign): ComposeTextAlign? = value
    }
}
