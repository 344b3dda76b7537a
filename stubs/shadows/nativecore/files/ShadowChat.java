/*
 * Serves each session's chat from an in-memory Chat kept per session id in a static map: the view
 * model pointer refers to that Chat, message pointers refer to Message objects, and the incoming
 * and history signals fire on the main thread.
 */
package nativecore.files;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessageSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallbackImpl;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallbackImplSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallbackSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import nativecore.NativeCore;
import nativecore.Signal;
import nativecore.Value;

/**
 * Stands in for the native chat of a session (behind IChatViewModel, IncomingChatMessage and the
 * incoming-message callbacks): its messages, the unread count, and the signals for live and
 * history messages. The core echoes the user's own messages through the incoming signal.
 */
@Implements(IChatViewModelSWIGJNI.class)
public class ShadowChat
{
    /**
     * Chats are never removed, so deleting a view model pointer leaves its session's messages in
     * place for the next create of that session.
     */
    private static final Map<Integer, Chat> chats = new ConcurrentHashMap<>();

    /** A message: the IncomingChatMessage struct. */
    public static final class Message
    {
        public boolean isOwnMessage, showHeader, read;
        public long messageId, participantId;
        public int participantColor, participantRole;
        public String participantName = "", pictureUrl = "", text = "";
    }

    public static final class Chat
    {
        public final List<Message> messages = new CopyOnWriteArrayList<>();
        public final Value<Boolean> sendAllowed = new Value<>(true);
        public final Value<Integer> unread = new Value<>(0);
        public final Signal incoming = new Signal();
        public final Signal history = new Signal();

        /** Adds a message (header when the sender changes) and fires the incoming signal. */
        public Message add(boolean own, long senderId, String name, int role, int color, String text)
        {
            Message m = new Message();
            Message last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            m.isOwnMessage = own;
            m.read = own;
            // Message ids here are list positions starting at 1, and showHeader is set when the
            // sender differs from the previous message: senders 5, 5, 0 give true, false, true.
            m.messageId = messages.size() + 1;
            m.participantId = senderId;
            m.participantName = name;
            m.participantRole = role;
            m.participantColor = color;
            m.text = text;
            m.showHeader = last == null || last.participantId != senderId;
            messages.add(m);
            countUnread();
            incoming.fire(NativeCore.add(m));
            return m;
        }

        void countUnread()
        {
            unread.set((int) messages.stream().filter(m -> !m.read).count());
        }
    }

    public static Chat of(int sessionId)
    {
        return chats.computeIfAbsent(sessionId, id -> new Chat());
    }

    public static long create(int sessionId)
    {
        return NativeCore.add(of(sessionId));
    }

    private static Chat chat(long p)
    {
        return NativeCore.get(p);
    }

    @Implementation protected static long IChatViewModel_IsChatSendAllowed(long p, IChatViewModel o) { return chat(p).sendAllowed.ptr; }
    @Implementation protected static long IChatViewModel_UnreadMessageCount(long p, IChatViewModel o) { return chat(p).unread.ptr; }
    @Implementation protected static void IChatViewModel_RegisterForIncomingMessage(long p, IChatViewModel o, long cb, IncomingMessageSignalCallback c) { chat(p).incoming.add(cb); }
    @Implementation protected static void IChatViewModel_RegisterForChatHistory(long p, IChatViewModel o, long cb, IncomingMessageSignalCallback c) { chat(p).history.add(cb); }
    @Implementation protected static void delete_IChatViewModel(long p) { NativeCore.delete(p); }

    @Implementation
    protected static void IChatViewModel_LoadHistory(long p, IChatViewModel o)
    {
        for (Message m : chat(p).messages)
        {
            chat(p).history.fire(NativeCore.add(m));
        }
    }

    @Implementation
    protected static void IChatViewModel_MarkAllMessagesRead(long p, IChatViewModel o)
    {
        chat(p).messages.forEach(m -> m.read = true);
        chat(p).countUnread();
    }

    @Implementation
    protected static void IChatViewModel_ReadMessageById(long p, IChatViewModel o, long id)
    {
        chat(p).messages.stream().filter(m -> m.messageId == id).forEach(m -> m.read = true);
        chat(p).countUnread();
    }

    /** The own message goes to the session (the own participant is the presenter, role 1). */
    @Implementation
    protected static boolean IChatViewModel_SendChatMessage(long p, IChatViewModel o, String text)
    {
        if (!chat(p).sendAllowed.get())
        {
            return false;
        }
        // The own message always has participant 0, an empty name, role 1 and color 0, and it
        // reaches the app only through the incoming signal.
        chat(p).add(true, 0, "", 1, 0, text);
        return true;
    }

    /** The message struct (IncomingChatMessageSWIGJNI). */
    @Implements(IncomingChatMessageSWIGJNI.class)
    public static class ShadowIncomingChatMessage
    {
        private static Message m(long p) { return NativeCore.get(p); }

        @Implementation protected static long new_IncomingChatMessage() { return NativeCore.add(new Message()); }
        @Implementation protected static void delete_IncomingChatMessage(long p) { NativeCore.delete(p); }
        @Implementation protected static boolean IncomingChatMessage_isOwnMessage_get(long p, IncomingChatMessage o) { return m(p).isOwnMessage; }
        @Implementation protected static void IncomingChatMessage_isOwnMessage_set(long p, IncomingChatMessage o, boolean v) { m(p).isOwnMessage = v; }
        @Implementation protected static long IncomingChatMessage_messageId_get(long p, IncomingChatMessage o) { return m(p).messageId; }
        @Implementation protected static void IncomingChatMessage_messageId_set(long p, IncomingChatMessage o, long v) { m(p).messageId = v; }
        @Implementation protected static int IncomingChatMessage_participantColor_get(long p, IncomingChatMessage o) { return m(p).participantColor; }
        @Implementation protected static void IncomingChatMessage_participantColor_set(long p, IncomingChatMessage o, int v) { m(p).participantColor = v; }
        @Implementation protected static long IncomingChatMessage_participantId_get(long p, IncomingChatMessage o) { return m(p).participantId; }
        @Implementation protected static void IncomingChatMessage_participantId_set(long p, IncomingChatMessage o, long v) { m(p).participantId = v; }
        @Implementation protected static String IncomingChatMessage_participantName_get(long p, IncomingChatMessage o) { return m(p).participantName; }
        @Implementation protected static void IncomingChatMessage_participantName_set(long p, IncomingChatMessage o, String v) { m(p).participantName = v; }
        @Implementation protected static int IncomingChatMessage_participantRole_get(long p, IncomingChatMessage o) { return m(p).participantRole; }
        @Implementation protected static void IncomingChatMessage_participantRole_set(long p, IncomingChatMessage o, int v) { m(p).participantRole = v; }
        @Implementation protected static String IncomingChatMessage_pictureUrl_get(long p, IncomingChatMessage o) { return m(p).pictureUrl; }
        @Implementation protected static void IncomingChatMessage_pictureUrl_set(long p, IncomingChatMessage o, String v) { m(p).pictureUrl = v; }
        @Implementation protected static boolean IncomingChatMessage_showHeader_get(long p, IncomingChatMessage o) { return m(p).showHeader; }
        @Implementation protected static void IncomingChatMessage_showHeader_set(long p, IncomingChatMessage o, boolean v) { m(p).showHeader = v; }
        @Implementation protected static String IncomingChatMessage_text_get(long p, IncomingChatMessage o) { return m(p).text; }
        @Implementation protected static void IncomingChatMessage_text_set(long p, IncomingChatMessage o, String v) { m(p).text = v; }
    }

    /** The incoming-message callback and its director form. */
    @Implements(IncomingMessageSignalCallbackSWIGJNI.class)
    public static class ShadowIncomingMessageSignalCallback
    {
        @Implementation protected static long IncomingMessageSignalCallback_SWIGUpcast(long p) { return p; }
        @Implementation protected static void delete_IncomingMessageSignalCallback(long p) { NativeCore.delete(p); }
        @Implementation protected static void IncomingMessageSignalCallback_OnCallback(long p, IncomingMessageSignalCallback o, long m, IncomingChatMessage message) { NativeCore.call(p, m); }
    }

    @Implements(IncomingMessageSignalCallbackImplSWIGJNI.class)
    public static class ShadowIncomingMessageSignalCallbackImpl
    {
        @Implementation protected static long IncomingMessageSignalCallbackImpl_SWIGUpcast(long p) { return p; }
        @Implementation protected static void delete_IncomingMessageSignalCallbackImpl(long p) { NativeCore.delete(p); }
        @Implementation protected static long new_IncomingMessageSignalCallbackImpl() { return NativeCore.newCallback(); }
        /**
         * Ignored here; SWIG's change_ownership would switch the director's reference to self
         * between strong and weak.
         */
        @Implementation protected static void IncomingMessageSignalCallbackImpl_change_ownership(IncomingMessageSignalCallbackImpl o, long p, boolean take) { }

        @Implementation
        protected static void IncomingMessageSignalCallbackImpl_director_connect(IncomingMessageSignalCallbackImpl self, long p, boolean memOwn, boolean weakGlobal)
        {
            // memOwn and weakGlobal are ignored, so the lambda keeps self strongly held.
            NativeCore.connect(p, args -> IncomingMessageSignalCallbackImplSWIGJNI.SwigDirector_IncomingMessageSignalCallbackImpl_PerformCallback(self, ((Number) args[0]).longValue()));
        }
    }
}
