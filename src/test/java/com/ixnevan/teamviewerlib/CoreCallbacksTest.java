/*
 * Each test starts one core request through RemoteSide or a core callback object and idles the
 * main looper where needed. It then checks the Android-side result: a dialog answer, a toast, a
 * VIEW intent, sealed data, a queued command, a parcel round trip, and a line in the core's log
 * file.
 */
package com.ixnevan.teamviewerlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;
import com.ixnevan.teamviewerlib.network.BCommandHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.core.CommandStatus;
import app.core.CryptoProtectDataCallback;
import app.core.CurrentActivityHolder;
import app.core.Logger;
import app.core.StatusBCommand;
import nativecore.RemoteSide;
import nativecore.ShadowNativeLogger;

/** What the native core asks of the app, driven through the native stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreCallbacksTest
{
    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogClickReachesCore()
    {
        var controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat requires a Theme.AppCompat descendant, so the theme is set before setup()
        // creates the activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        CurrentActivityHolder.getInstance().setActivity(controller.setup().get());
        // The returned id is how dialogAnswer later finds this dialog's answer.
        int request = RemoteSide.showDialog("Title", "Question?", "Yes", "No", "");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Negative", RemoteSide.dialogAnswer(request));
    }

    @Test
    public void toastIsShown()
    {
        RemoteSide.showToast("Hello from the core");
        idle();
        assertEquals("Hello from the core", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void urlIsOpened()
    {
        // Cleared so the URL has no current activity to start from; the intent is then read from
        // the application's started activities.
        CurrentActivityHolder.getInstance().setActivity(null);
        RemoteSide.openUrl("https://example.com/help");
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/help", intent.getDataString());
    }

    @Test
    public void protectedDataDecryptsAndTamperingFails()
    {
        byte[] data = "P_REGISTERED_CLIENT_ID=123456789".getBytes();
        byte[] sealed = CryptoProtectDataCallback.INSTANCE.ProtectData(data);
        assertArrayEquals(data, CryptoProtectDataCallback.INSTANCE.UnprotectData(sealed));
        // Flipping the lowest bit of the last sealed byte must make UnprotectData return null, not
        // altered data, so the sealed form is checked, not only decrypted.
        sealed[sealed.length - 1] ^= 1;
        assertNull(CryptoProtectDataCallback.INSTANCE.UnprotectData(sealed));
    }

    @Test
    public void bCommandIsQueued()
    {
        BCommandHandler handler = new BCommandHandler();
        // The status goes in as its ordinal and comes back as CommandStatus through getStatus;
        // poll does not wait, so the command must be queued before bCommand returns.
        long pointer = RemoteSide.bCommand(handler, CommandStatus.Ok.ordinal());
        StatusBCommand command = new StatusBCommand(handler.commandQueue.poll());
        assertEquals(pointer, command.getPointer());
        assertEquals(CommandStatus.Ok, command.getStatus());
    }

    @Test
    public void signedMessageParcelRoundTrip()
    {
        // The two-dimensional argument holds arrays of 1, 2 and 1 bytes, so each inner length must
        // survive the round trip.
        SignedMessage message = new SignedMessage(new byte[] {1, 2}, new byte[][] {{3}, {4, 5}, {6}}, new byte[] {7, 8, 9});
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding lets createFromParcel read from the
        // start.
        parcel.setDataPosition(0);
        SignedMessage copy = SignedMessage.CREATOR.createFromParcel(parcel);
        assertArrayEquals(message.message, copy.message);
        assertArrayEquals(message.signature, copy.signature);
        assertArrayEquals(message.chunks, copy.chunks);
    }

    @Test
    public void logLinesReachTheCoreLog() throws Exception
    {
        Logger.info("CoreCallbacksTest", "line for the core log");
        // The file is read straight after the call, without idling, so the line must be written
        // before Logger.info returns.
        assertTrue(new String(Files.readAllBytes(Paths.get(ShadowNativeLogger.logFile()))).contains("line for the core log"));
    }
}
