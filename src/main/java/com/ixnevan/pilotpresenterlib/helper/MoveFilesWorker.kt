/*
 * Runs as background work that hands an external folder to MediaStoreMover.exportDirectory for the
 * Downloads collection, under the storage folder name. doWork runs on the IO dispatcher and checks
 * in order: it fails if no folder is returned, succeeds at once if the folder has nothing to move,
 * and fails if the storage permission is needed but not granted. Only then does it call moveFiles,
 * which launches the export in a child coroutine, waits for it, and turns a cancelled job into
 * failure.
 */
package com.ixnevan.pilotpresenterlib.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.BluetoothHelper
import app.core.DeliverFileHelper
import app.core.Logger
import app.core.MediaStoreMover
import app.core.MediaCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MoveFilesWorker(appContext: Context, workParams: WorkerParameters) :
    CoroutineWorker(appContext, workParams) {

    private val storageHelper = BluetoothHelper()

    private suspend fun moveFiles(
        client: CoroutineScope,
        locationFile: File): Result {
        Logger.info("MoveFilesWorker", "start moving files")
        // Joining before the block matters: isCancelled is read only after the job has finished,
        // so it reflects the final state rather than a job still running.
        with(client.launch {
            MediaStoreMover().exportDirectory(
                applicationContext,
                locationFile,
                MediaCollection.DOWNLOADS,
                DeliverFileHelper.INSTANCE.storageFolderName
            )
        }.also { it.join() })
        {
            // The outcome depends only on whether the launched export job ended cancelled once
            // it has completed.
            val result = if (this.isCancelled) {
                Result.failure()
            } else {
                Result.success()
            }
            Logger.info("MoveFilesWorker", "moving files finished with: $result")
            return result
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val locationFile = DeliverFileHelper.INSTANCE.getExternalFolder(applicationContext)
            ?: return@withContext Result.failure()

        // list() gives null when the path is not a readable directory, so a null list and an empty
        // folder both count as nothing to do and report success.
        val fileList = locationFile.list()
        if (fileList.isNullOrEmpty()) {
            return@withContext Result.success()
        }

        if (storageHelper.requiresStoragePermission()) {
            // The permission is only checked when the helper asks for it
            if (!storageHelper.hasStoragePermission(applicationContext)) {
                return@withContext Result.failure()
            }
        }

        // The withContext scope is passed on, so the export job runs as its child on the IO
        // dispatcher.
        return@withContext moveFiles(this, locationFile)
    }

    companion object
}
