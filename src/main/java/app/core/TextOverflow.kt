package app.core

// Gives Java-callable names to Compose's TextOverflow members.
import androidx.compose.ui.text.style.TextOverflow as ComposeTextOverflow

class TextOverflow private constructor() {
    companion object {
        @JvmName("getEllipsis")
        fun ellipsis(): ComposeTextOverflow = ComposeTextOverflow.Ellipsis
    }
}
