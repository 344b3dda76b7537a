/*
 * Checks file delivery end to end. A simulated remote delivery writes the file into the external
 * storage folder and fires an open-storage event. The browser view model and its screen list the
 * file with a sender line, and a file card shows its name, size and error text. A helper walks the
 * Compose semantics tree to collect the texts shown.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilot.lite.application.PilotLiteApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nativecore.RemoteSide;

/**
 * Files delivered by the expert: they land in the storage folder and the browser lists them with
 * their sender.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDeliveryTest
{
    /**
     * Session id used for every delivery and view-model lookup in these tests.
     */
    private static final int SESSION = 9;
    private final Application app = RuntimeEnvironment.getApplication();
    private File storage;

    /**
     * Runs before each test. It marks external storage as mounted so the storage folder resolves,
     * creates the folder, and makes it the transfer root so deliveries are written there.
     */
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
        // Wraps the session's shared transfer view model for session 9.
        ClassicalFileTransferViewModel transfer = new ClassicalFileTransferViewModel(SessionViewModels.getClassicalFileTransferViewModel(SESSION));
        List<Object> opened = new ArrayList<>();
        // Collects every open-storage event so the test can count them.
        transfer.getOpenStorageEvent().observeForever(opened::add);
        RemoteSide.deliverFile(SESSION, 42, "manual.txt", "page 1");
        shadowOf(Looper.getMainLooper()).idle();
        // The file content is written as given, under the delivered name, directly in the storage
        // folder.
        assertEquals("page 1", Files.readString(new File(storage, "manual.txt").toPath()));
        assertEquals(storage.getAbsolutePath(), transfer.getStoragePath());
        // Exactly one open-storage event is expected for a single delivery.
        assertEquals(1, opened.size());
    }

    @Test
    public void theBrowserListsADeliveredFileWithItsSender() throws Exception
    {
        // The participant joins before the delivery, so sender id 42 can be turned into a name.
        RemoteSide.participantJoined(SESSION, 42, "Erika Expert");
        DeliverFileBrowserViewModel browser = new DeliverFileBrowserViewModel(storage,
                SessionViewModels.getClassicalFileTransferViewModel(SESSION), app.getResources(), SessionViewModels.getParticipantListViewModel(SESSION));
        RemoteSide.deliverFile(SESSION, 42, "plan.txt", "floor 2");
        browser.setCurrentDirectory(storage);
        // The browser lists the folder asynchronously. This waits up to 500 rounds of 20 ms, about
        // 10 seconds, draining the main looper each time.
        for (int i = 0; i < 500 && browser.getItems().isEmpty(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrowserItem item = browser.getItems().get(0);
        assertEquals("plan.txt", item.getName());
        // The sender line is the localized prefix, a space, then the participant's name.
        assertEquals(app.getString(R.string.sender_prefix) + " Erika Expert", item.getSender());
    }

    @Test
    @Config(application = PilotLiteApplication.class)
    public void theBrowserScreenShowsADeliveredFileWithItsSender() throws Exception
    {
        // Only create runs here. The screen is started and shown later, after the browser has
        // listed the folder.
        ActivityController<DeliverFileBrowserActivity> controller = Robolectric.buildActivity(DeliverFileBrowserActivity.class,
                new Intent().putExtra("EXTRA_SESSION_ID", SESSION)).create();
        RemoteSide.participantJoined(SESSION, 42, "Erika Expert");
        RemoteSide.deliverFile(SESSION, 42, "plan.txt", "floor 2");
        // The screen composes once it is shown, after its browser has listed the folder: a frame
        // clock left behind by an earlier test in this JVM would hold back a later recomposition.
        Field field = DeliverFileBrowserActivity.class.getDeclaredField("browser");
        field.setAccessible(true);
        // Reads the activity's private browser through reflection so the test can wait for its
        // items before showing the screen.
        DeliverFileBrowserViewModel browser = (DeliverFileBrowserViewModel) field.get(controller.get());
        for (int i = 0; i < 500 && browser.getItems().isEmpty(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Starting, resuming and making the activity visible triggers composition with the items
        // already present.
        List<String> texts = shownTexts(controller.start().resume().visible().get());
        // Compares at most the first two texts. A shorter list still fails the assertion instead
        // of throwing IndexOutOfBoundsException.
        assertEquals(List.of("plan.txt", app.getString(R.string.sender_prefix) + " Erika Expert"), texts.subList(0, Math.min(2, texts.size())));
    }

    @Test
    public void aFileCardShowsItsTransferProgressAndError() throws Exception
    {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A fresh ComposeView set as the content view, so shownTexts finds it as the first child
        // of the content frame.
        ComposeView view = new ComposeView(screen);
        screen.setContentView(view);
        // Wraps the Java lambda as a composable lambda so setContent can accept it from Java.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (composer, changed) ->
        {
            // Renders a single file card with a progress of 0.5 and the error text "Timeout". The
            // trailing composer and two ints are the arguments Compose expects when calling a
            // composable from Java.
            FileMessageKt.FileMessage("plan.txt", R.drawable.ic_file, "7 B", () -> Unit.INSTANCE, null, true, () -> 0.5f, true, "Timeout",
                    () -> Unit.INSTANCE, composer, 0, 0x10);
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // Name, size and error text appear in this order. Progress shows no text.
        assertEquals(List.of("plan.txt", "7 B", "Timeout"), shownTexts(screen));
    }

    /** The texts the screen's composition shows, in order. */
    static List<String> shownTexts(Activity screen)
    {
        // The first child of the content frame is the ComposeView, and the ComposeView's first
        // child is its Compose root.
        ViewGroup composeView = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        // Starts from the unmerged root, so texts of nested nodes are collected one by one instead
        // of merged.
        texts(((RootForTest) composeView.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    static void texts(SemanticsNode node, List<String> texts)
    {
        // A node without a text property contributes an empty list. Texts are collected
        // depth-first, parent before children, in child order.
        node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of()).forEach(t -> texts.add(t.getText()));
        node.getChildren().forEach(child -> texts(child, texts));
    }
}
