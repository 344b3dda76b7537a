package app.core

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ixnevan.pilot.lite.R
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStarted
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallbackImpl
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View-model for file-browser for "DeliverFile" option.
 */
internal class DeliverFileBrowserViewModel(
    /** Root-directory (top-level directory for this file-browser).  */
    val rootDirectory: File,
    classicalFileTransferViewModelNative: ClassicalFileTransferViewModelNative,
    private val resources: Resources,
    private val participantListViewModel: IPilotParticipantListViewModel
) : BaseViewModel() {

    var listener: DeliverFileBrowserListener? = null

    internal interface DeliverFileBrowserListener {
        fun onFileSelected(file: File)
        fun onFolderSelected(folder: File)
    }

    /** Current directory of the file-browser. */
    val currentDirectory = mutableStateOf(rootDirectory)

    val items: MessageList<BrowserItem> = MessageList<BrowserItem>()

    /** File-browser to get its files.  */
    private val fileBrowser: FileBrowser = FileBrowser(currentDirectory.value)
    /**
     * Kept index for index with items. Both lists insert at 0, so the most recently added entry is
     * at index 0, and an index found here also addresses items.
     */
    private val entries: ArrayList<BrowserEntry> = ArrayList()
    /**
     * Maps a file path to its sender's id. A path with no recorded sender resolves to an empty
     * participant name.
     */
    private val participantIds: HashMap<String, Long> = HashMap()
    private val fileListener: FileCallback = FileCallback()
    private val folderListener: FolderCallback = FolderCallback()
    private var listJob: Job? = null

    private val deliverFileCallback = object : DeliverFileDownloadStartedSignalCallbackImpl() {
        override fun OnCallback(data: DeliverFileDownloadStarted?) {
            // Null events are ignored. A later event for the same path replaces the earlier
            // sender.
            if (data == null) return

            participantIds[data.filePath] = data.senderDyngateId
        }
    }

    /**
     * Runs after all property initializers, so fileBrowser and the callbacks already exist. The
     * sender name is read when an item is added, so items listed before a download-started event
     * keep an empty name.
     */
    init {
        // Update the directory list, and register for directory updates.
        updateCurrentDirectoryFilesList()
        registerForDirectoryUpdates()

        // Listen for DeliverFile download-started events. That way, we have the participant-id of
        // the sender of each file.
        classicalFileTransferViewModelNative.registerForDownloadStarted(deliverFileCallback)
    }

    /** Set new directory for this file-browser.  */
    fun setCurrentDirectory(directory: File) {
        // Set first, because the file-browser reads its new directory back from this state.
        currentDirectory.value = directory

        // Set the new directory to the file-browser and update the directory list (after clearing
        // out the existing contents).
        fileBrowser.clear()
        fileBrowser.setDirectory(currentDirectory.value)
        updateCurrentDirectoryFilesList()
        // Sets the listener again for the new directory.
        registerForDirectoryUpdates()
    }

    fun findEntryByName(list: ArrayList<BrowserEntry>, name: String): BrowserEntry? {
        for (browserEntry in list) {
            if (browserEntry.getName() == name) return browserEntry
        }

        return null
    }

    fun updateEntry(browserEntry: BrowserEntry, fileInfo: FileInfo) {
        // The old index is captured before the move, because refreshEntry moves the item at that
        // same index to the top. This keeps entries and items aligned.
        val index = entries.indexOf(browserEntry)
        entries.removeAt(index)
        entries.add(0, browserEntry)

        if (browserEntry is FileEntry) {
            val existingEntry = browserEntry
            existingEntry.setSize(fileInfo.getSize())
            existingEntry.setLastModified(fileInfo.getLastModified())
        } else if (browserEntry is FolderEntry) {
            val existingEntry = browserEntry as FolderEntry
            existingEntry.setSize(fileInfo.getSize())
        }
        refreshEntry(index)
    }

    /** Adds a FolderEntry for the given folder.  */
    fun addFolderEntry(fileInfo: FileInfo) {
        // Add a FolderEntry representation for the file under the view-model.
        val browserEntry = FolderEntry(
            fileInfo.getName(), fileInfo.getPath(), fileInfo.getSize(), folderListener
        )

        // Get corresponding participant-name for the browser item.
        val itemName = getParticipantName(fileInfo.getPath())

        // Add the entry and item representation.
        entries.add(0, browserEntry)
        // Inserted at 0 to match entries.add(0, ...) above.
        addItem(
            BrowserItem(
                0L,
                browserEntry.getName(),
                resources.getString(R.string.sender_prefix) + " " + itemName,
                browserEntry.getPath(),
                { browserEntry.click() },
                ItemType.Folder,
                browserEntry.getIcon()
            )
        )
    }

    /** Adds a FileEntry for the given file.  */
    fun addFileEntry(fileInfo: FileInfo) {
        // Add a FileEntry representation for the file under the view-model.
        val browserEntry =
            FileEntry(
                fileInfo.getName(),
                fileInfo.getPath(),
                fileInfo.getLastModified(),
                fileInfo.getSize(),
                fileListener,
                resources
            )

        // Get corresponding participant-name for the browser item.
        val itemName = getParticipantName(fileInfo.getPath())

        // Add the entry and item representation.
        entries.add(0, browserEntry)
        // Inserted at 0 to match entries.add(0, ...) above.
        addItem(
            BrowserItem(
                0L,
                browserEntry.getName(),
                resources.getString(R.string.sender_prefix) + " " + itemName,
                browserEntry.getPath(),
                { browserEntry.click() },
                null,
                browserEntry.getIcon()
            )
        )
    }

    /** Remove a particular file from this file-browser.  */
    fun removeEntry(name: String) {
        // Matches by name only. The first entry with that name is removed.
        val browserEntry = findEntryByName(entries, name)
        if (browserEntry != null) {
            val index = entries.indexOf(browserEntry)
            entries.removeAt(index)
            // The same index is valid for items because the two lists are aligned.
            removeItem(index)
        }
    }

    fun getParticipantName(filePath: String): String {
        // Get participant from the path.
        val participantDyngateId = participantIds[filePath]
        val participant: ParticipantViewModelNative?

        if (participantDyngateId != null) {
            participant = participantListViewModel
                .getParticipantFromDyngateId(participantDyngateId)
        } else {
            participant = null
        }

        // Get participant name, or an empty string if it can't be resolved.
        val participantName = participant?.getName()?.getValue()
        // The empty string also leaves the subtitle as the sender prefix followed by a single
        // space.
        return participantName ?: ""
    }

    /**
     * Reuses the same item object and only changes its position.
     */
    fun refreshEntry(index: Int) {
        // Move the item at index to the top of the list.
        val item = items[index]
        removeItem(index)
        addItem(item)
    }

    fun navigateToParent() {
        if (canNavigateUp()) {
            val parent = currentDirectory.value.getParentFile()
            // A directory with no parent leaves the current directory unchanged.
            if (parent != null) setCurrentDirectory(parent)
        }
    }

    private inner class FolderCallback : FolderEntry.Listener {
        override fun onFolderSelected(file: File) {
            if (listener != null) listener!!.onFolderSelected(file)
        }
    }

    private inner class FileCallback : FileEntry.Listener {
        override fun onFileSelected(file: File) {
            if (listener != null) listener!!.onFileSelected(file)
        }
    }

    /**
     * The entries are sorted by size in descending order and then each is inserted at 0, so the
     * lists end up smallest first. For example, sizes 30, 20 and 10 end up as 10, 20, 30.
     */
    private fun updateCurrentDirectoryFilesList() {
        // Update the current-directory list in background.
        listJob?.cancel()
        listJob = viewModelScope.launch(Dispatchers.IO) {
            // Get entries from file-browser.
            val entries = fileBrowser.getEntries()

            // Sort the directory contents in descending order.
            Collections.sort(entries) { lhs, rhs -> java.lang.Long.compare(rhs.getSize(), lhs.getSize()) }

            // Switch to the Main thread to modify the view-model's items (which will be later used
            // to display the files as a list).
            withContext(Dispatchers.Main) {
                // Clear out the existing contents of the list.
                this@DeliverFileBrowserViewModel.entries.clear()
                // Both lists are cleared in the same main-thread block, so they never get out of
                // step.
                this@DeliverFileBrowserViewModel.items.clear()

                // Finally, add all the contents of the current directory under view-model.
                for (fileInfo in entries) {
                    // Determine if this file is a "file" or "folder" by getting its "file-type".
                    val pathType = fileInfo.getType()
                    // Used as an expression without else, so this must cover every FileInfo.Type.
                    // A new type fails to compile here.
                    val browserEntry: BrowserEntry = when (pathType) {
                        FileInfo.Type.FILE -> FileEntry(
                            fileInfo.getName(),
                            fileInfo.getPath(),
                            fileInfo.getLastModified(),
                            fileInfo.getSize(),
                            fileListener,
                            resources
                        )

                        FileInfo.Type.DIRECTORY -> FolderEntry(
                            fileInfo.getName(),
                            fileInfo.getPath(),
                            fileInfo.getSize(),
                            folderListener
                        )
                    }

                    // Get the corresponding participant-name for the item.
                    val itemName = getParticipantName(fileInfo.getPath())

                    // Entries are kept in the same order as the items.
                    this@DeliverFileBrowserViewModel.entries.add(0, browserEntry)
                    addItem(
                        BrowserItem(
                            0L,
                            browserEntry.getName(),
                            resources.getString(R.string.sender_prefix) + " " + itemName,
                            browserEntry.getPath(),
                            { browserEntry.click() },
                            if (browserEntry is FolderEntry) ItemType.Folder else null,
                            browserEntry.getIcon()
                        )
                    )
                }
            }
        }
    }

    private fun registerForDirectoryUpdates() {
        // Update the current-directory list whenever the listener detects differences in the
        // current directory.
        fileBrowser.setListener(object : FileBrowser.Listener {
            override fun onFileDeleted(fileName: String) {
                // Each change is posted to viewModelScope, which runs on the main thread, so it
                // never changes entries or items at the same time as a rebuild.
                viewModelScope.launch { removeEntry(fileName) }
            }

            override fun onFileUpdated(fileInfo: FileInfo) {
                viewModelScope.launch {
                    // A name that is not yet listed is added. A listed name is only updated when
                    // its size changes, so a change to last-modified alone is ignored.
                    val browserEntry = findEntryByName(entries, fileInfo.getName())
                    if (browserEntry == null) {
                        if (fileInfo.getType() == FileInfo.Type.DIRECTORY) {
                            addFolderEntry(fileInfo)
                        } else {
                            addFileEntry(fileInfo)
                        }
                    } else if (isDifferentId(browserEntry.getSize(), fileInfo.getSize())) {
                        updateEntry(browserEntry, fileInfo)
                    }
                }
            }
        })
    }

    fun removeItem(index: Int) {
        items.removeAt(index)
    }

    fun addItem(item: BrowserItem) {
        items.add(0, item)
    }

    fun canNavigateUp(): Boolean {
        // True while away from the root. At the root, navigateToParent does nothing.
        return currentDirectory.value != rootDirectory
    }

    /**
     * Called here with two sizes.
     */
    fun isDifferentId(id1: Long, id2: Long): Boolean {
        return id1 != id2
    }

    companion object
}
