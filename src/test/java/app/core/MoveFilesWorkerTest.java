/*
 * Runs MoveFilesWorker directly, with hand-built WorkerParameters, and checks the result. A file
 * in the app's external storage folder must reach the Downloads collection and be gone from the
 * folder afterwards. The media authority is served by the nested Downloads provider, which turns
 * each insert into a cache-folder file and opens that file for the worker to write. The order of
 * setup matters: storage is mounted and the folder name set before getExternalFolder resolves the
 * folder. The provider is registered before the worker starts.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotpresenterlib.helper.MoveFilesWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The worker MainActivity enqueues moves the received files to Downloads (MediaStore) and removes
 * them from the storage folder. It runs as WorkManager would run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoveFilesWorkerTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWorkerMovesStoredFilesToDownloads() throws Exception
    {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The folder name comes from the same string resource that the final path check uses.
        DeliverFileHelper.INSTANCE.setStorageFolderName(app.getString(R.string.storage_folder_name));
        File storage = DeliverFileHelper.INSTANCE.getExternalFolder(app);
        storage.mkdirs();
        Robolectric.setupContentProvider(Downloads.class, "media");
        Files.writeString(new File(storage, "report.txt").toPath(), "done");
        // Built with no input data and no tags, a run attempt count of 1 and generation 0. Two
        // single-thread executors serve as the background executor and the task executor. The
        // worker factory and the progress and foreground updaters are passed as null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0,
                Executors.newSingleThreadExecutor(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null);
        // startWork returns a future, and get() blocks until the worker has produced its result.
        ListenableWorker.Result result = new MoveFilesWorker(app, parameters).startWork().get();
        assertEquals(ListenableWorker.Result.success(), result);
        assertFalse(new File(storage, "report.txt").exists());
        assertEquals("done", Files.readString(Downloads.written.get(0).toPath()));
        // The written file's path ends in relative_path plus display name. So the worker asked for
        // Download/<storage folder>/report.txt.
        assertTrue(Downloads.written.get(0).getPath().endsWith("Download/" + app.getString(R.string.storage_folder_name) + "/report.txt"));
    }

    /** MediaStore's Downloads collection: each inserted row is a file under the cache folder. */
    public static class Downloads extends ContentProvider
    {
        /**
         * It is static, so the test can read the rows without the provider instance. Index i holds
         * the file for row id i + 1.
         */
        static final List<File> written = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            // Maps the row to cacheDir/relative_path/_display_name. Only the parent folders are
            // created here; the file itself is made when it is opened.
            File file = new File(getContext().getCacheDir(), values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            written.add(file);
            // The id is the list size after the add, so the first insert gets id 1.
            return ContentUris.withAppendedId(uri, written.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode)
        {
            try
            {
                // Turns the row id back into a list index, so id 1 gives index 0. MODE_CREATE is
                // added because insert never created the file.
                return ParcelFileDescriptor.open(written.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
            }
            catch (java.io.FileNotFoundException e)
            {
                throw new IllegalStateException(e);
            }
        }

        /**
         * The remaining operations are minimal. update reports one changed row, query and getType
         * return null, and delete removes nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }
}
