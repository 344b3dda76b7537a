package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import nativecore.RemoteSide;

/**
 * Chat in a session: a received and a sent message show, and reading drops the unread count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTest
{
    @Test
    public void receivedAndSentMessagesShowAndReadingClearsTheUnreadCount() throws Exception
    {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        ChatViewModel chat = new SessionViewModelFactory(new VoiceCommandHelper()).getChatViewModel(activity, "Pilot", 5, activity);
        chat.getUnreadMessageCount().observeForever(count -> { });
        assertTrue(chat.getSendAllowed().getValue());
        // The history loads first (in the background), so a message arriving now is not in it.
        Field loaded = ChatViewModel.class.getDeclaredField("loadCompleteEvent");
        loaded.setAccessible(true);
        for (int i = 0; i < 500 && ((LiveData<?>) loaded.get(chat)).getValue() == null; i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RemoteSide.chatMessage(5, 42, "Erika Expert", "Please open the cover");
        shadowOf(Looper.getMainLooper()).idle();
        ChatMessageItem received = chat.getMessages().get(0);
        assertEquals("Erika Expert", received.getParticipantName());
        assertEquals("Please open the cover", received.getMessage());
        assertEquals(1, (int) chat.getUnreadMessageCount().getValue());

        chat.setInputText("Done");
        chat.sendMessage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pilot", chat.getMessages().get(1).getParticipantName());
        assertEquals("Done", chat.getMessages().get(1).getMessage());
        assertFalse(chat.getHasInputText());

        chat.markMessageRead(received.getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) chat.getUnreadMessageCount().getValue());
    }
}
