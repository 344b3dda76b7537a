/*
 * Drives a chat through simulated remote messages and checks the history, arrival order, sending
 * and the unread count. The two messages sent before the view model exists form the history. The
 * message sent after loading is appended live.
 */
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
 * Chat in a session: the history builds up in order, a received and a sent message show, and
 * reading drops the unread count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTest
{
    @Test
    public void receivedAndSentMessagesShowAndReadingClearsTheUnreadCount() throws Exception
    {
        // Sent before the view model exists, so these two reach the chat only through the history
        // load.
        RemoteSide.chatMessage(5, 41, "Erika Expert", "Please open the cover");
        RemoteSide.chatMessage(5, 43, "Max Viewer", "Check the left valve");
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        ChatViewModel chat = new SessionViewModelFactory(new VoiceCommandHelper()).getChatViewModel(activity, "Pilot", 5, activity);
        // An observer keeps the unread-count LiveData active, so its value is computed.
        chat.getUnreadMessageCount().observeForever(count -> { });
        assertTrue(chat.getSendAllowed().getValue());
        // The history loads first (in the background), so a message arriving after it is not in it.
        Field loaded = ChatViewModel.class.getDeclaredField("loadCompleteEvent");
        loaded.setAccessible(true);
        // Polls up to 500 times at 10 ms each, about 5 seconds, until the load-complete event has
        // a value. Each round drains the main looper.
        for (int i = 0; i < 500 && ((LiveData<?>) loaded.get(chat)).getValue() == null; i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Each history line is the sender name, a space and the message, and the lines are joined
        // with newlines.
        assertEquals("Erika Expert Please open the cover\nMax Viewer Check the left valve", chat.getMessageText().getValue());

        // Id 42 is lower than the earlier 43, yet this message lands at index 2. So the list
        // follows arrival order, not id.
        RemoteSide.chatMessage(5, 42, "Erika Expert", "Turn the valve");
        shadowOf(Looper.getMainLooper()).idle();
        ChatMessageItem received = chat.getMessages().get(2);
        assertEquals("Erika Expert", received.getParticipantName());
        assertEquals("Turn the valve", received.getMessage());
        // All three received messages count as unread: the two from the history plus this one.
        assertEquals(3, (int) chat.getUnreadMessageCount().getValue());

        chat.setInputText("Done");
        chat.sendMessage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pilot", chat.getMessages().get(3).getParticipantName());
        assertEquals("Done", chat.getMessages().get(3).getMessage());
        // Sending clears the input, so no input text remains.
        assertFalse(chat.getHasInputText());

        chat.markMessageRead(received.getId());
        shadowOf(Looper.getMainLooper()).idle();
        // Marking one message read lowers the count from 3 to 2.
        assertEquals(2, (int) chat.getUnreadMessageCount().getValue());
    }
}
