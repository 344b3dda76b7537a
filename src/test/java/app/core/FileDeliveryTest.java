package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.ixnevan.pilot.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import nativecore.RemoteSide;

/**
 * Files delivered by the expert: they land in the storage folder and the browser lists them with
 * their sender.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDeliveryTest
{
    private static final int SESSION = 7;
    private final Application app = RuntimeEnvironment.getApplication();
    private File storage;

    @Before
    public void setUpStorage()
    {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DeliverFileHelper.INSTANCE.setStorageFolderName(app.getString(R.string.storage_folder_name));
        storage = DeliverFileHelper.INSTANCE.getExternalFolder(app);
        storage.mkdirs();
        SessionViewModels.getClassicalFileTransferSetupViewModel().setRootPath(storage.getAbsolutePath());
    }

    @Test
    public void aDeliveredFileLandsInTheStorageFolderAndOpensIt() throws Exception
    {
        ClassicalFileTransferViewModel transfer = new ClassicalFileTransferViewModel(SessionViewModels.getClassicalFileTransferViewModel(SESSION));
        List<Object> opened = new ArrayList<>();
        transfer.getOpenStorageEvent().observeForever(opened::add);
        RemoteSide.deliverFile(SESSION, 42, "manual.txt", "page 1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("page 1", Files.readString(new File(storage, "manual.txt").toPath()));
        assertEquals(storage.getAbsolutePath(), transfer.getStoragePath());
        assertEquals(1, opened.size());
    }

    @Test
    public void theBrowserListsADeliveredFileWithItsSender() throws Exception
    {
        RemoteSide.participantJoined(SESSION, 42, "Erika Expert");
        DeliverFileBrowserViewModel browser = new DeliverFileBrowserViewModel(storage,
                SessionViewModels.getClassicalFileTransferViewModel(SESSION), app.getResources(), SessionViewModels.getParticipantListViewModel(SESSION));
        RemoteSide.deliverFile(SESSION, 42, "plan.txt", "floor 2");
        browser.setCurrentDirectory(storage);
        for (int i = 0; i < 100 && browser.getItems().isEmpty(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrowserItem item = browser.getItems().get(0);
        assertEquals("plan.txt", item.getName());
        assertEquals(app.getString(R.string.sender_prefix) + " Erika Expert", item.getSender());
    }
}
