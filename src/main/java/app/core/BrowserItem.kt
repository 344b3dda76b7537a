package app.core

import android.graphics.drawable.Drawable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixnevan.pilot.lite.R
import java.io.File
import java.text.DateFormat
import java.util.Date

/** One row of the delivered-files list. A null type is a file. */
data class BrowserItem(
    val id: Long,
    val name: String,
    val sender: String,
    val path: String,
    val onClick: () -> Unit,
    val type: ItemType?,
    val icon: Drawable?,
) {
    /** The row's date and time: when the entry's file last changed. */
    val dateAndTime: String
        get() = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(File(path).lastModified()))
}

enum class ItemType {
    Folder;

    companion object {
        fun getIconRes(type: ItemType?, name: String): Int =
            if (type == Folder) R.drawable.ic_folder else R.drawable.ic_file
    }
}

/** Observable list of the browser's rows: the list composable recomposes when it changes. */
class MessageList<T> : MutableList<T> by SnapshotStateList()
