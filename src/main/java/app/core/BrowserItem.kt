package app.core

import android.graphics.drawable.Drawable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixnevan.pilot.lite.R

/** One row of the delivered-files list. A null type is a file. */
data class BrowserItem(
    val id: Long,
    val name: String,
    val sender: String,
    val dateAndTime: String,
    val onClick: () -> Unit,
    val type: ItemType?,
    val icon: Drawable?,
)

enum class ItemType {
    Folder;

    companion object {
        fun getIconRes(type: ItemType?, name: String): Int =
            if (type == Folder) R.drawable.ic_folder else R.drawable.ic_file
    }
}

/** Observable list of the browser's rows: the list composable recomposes when it changes. */
class MessageList<T> : MutableList<T> by SnapshotStateList()
