package app.core

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import java.io.File

/**
 * The files delivered in a session (extra EXTRA_SESSION_ID), each with its sender: a folder opens
 * in place (its title row goes back up), a file opens through the file provider.
 */
internal class DeliverFileBrowserActivity : ComponentActivity(), DeliverFileBrowserViewModel.DeliverFileBrowserListener {
    private lateinit var browser: DeliverFileBrowserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The storage folder (none while external storage is not mounted); deliveries land in it, as
        // the session window sets it as the transfer root.
        val root = DeliverFileHelper.INSTANCE.getExternalFolder(this)?.apply { mkdirs() } ?: return finish()
        SessionViewModels.getClassicalFileTransferSetupViewModel().setRootPath(root.absolutePath)
        browser = SessionViewModelSource.INSTANCE.source.getFileBrowserViewModel(
            this, root, this, resources, intent.getIntExtra("EXTRA_SESSION_ID", 0)
        )
        setContent {
            AppTheme {
                Column {
                    FileListViewKt.FolderTitleView(root, browser.currentDirectory.value, browser::navigateToParent, Modifier, currentComposer, 0, 0)
                    FileListViewKt.FilesListView(browser.items, Modifier, currentComposer, 0, 0)
                }
            }
        }
    }

    override fun onFileSelected(file: File) =
        DeliverFileHelper.INSTANCE.openFile(file, "com.ixnevan.pilot.lite.fileprovider", this, packageManager)

    override fun onFolderSelected(folder: File) = browser.setCurrentDirectory(folder)
}
