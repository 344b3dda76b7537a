package nativecore.files;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataParticipantColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataParticipantRole;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import nativecore.Core;
import nativecore.NativeCore;
import nativecore.Signal;
import nativecore.Value;

/**
 * Stands in for the native participant list of a session (behind IPilotParticipantListViewModel
 * and the participant view models): the participants in joining order, the own one (the
 * presenter, role 1) first, and the joined/left signals carrying the participant's id.
 */
@Implements(IPilotParticipantListViewModelSWIGJNI.class)
public class ShadowParticipants
{
    private static final Map<Integer, Participants> lists = new ConcurrentHashMap<>();

    public static final class Participant
    {
        public final long id;
        public final Value<String> name, pictureUrl;
        public final Value<Integer> color, role;

        Participant(long id, String name, String pictureUrl, int color, int role)
        {
            this.id = id;
            this.name = new Value<>(name);
            this.pictureUrl = new Value<>(pictureUrl);
            this.color = new Value<>(color);
            this.role = new Value<>(role);
        }
    }

    public static final class Participants
    {
        public final List<Participant> all = new CopyOnWriteArrayList<>();
        public final Signal added = new Signal();
        public final Signal removed = new Signal();

        Participants()
        {
            all.add(new Participant(Core.clientId(), "", "", 2, 1));
        }

        public void join(long id, String name, String pictureUrl, int color, int role)
        {
            all.add(new Participant(id, name, pictureUrl, color, role));
            added.fire(id);
        }

        public void leave(long id)
        {
            if (all.removeIf(p -> p.id == id))
            {
                removed.fire(id);
            }
        }
    }

    public static Participants of(int sessionId)
    {
        return lists.computeIfAbsent(sessionId, id -> new Participants());
    }

    public static long create(int sessionId)
    {
        return NativeCore.add(of(sessionId));
    }

    private static Participants list(long p)
    {
        return NativeCore.get(p);
    }

    private static long handle(Participant participant)
    {
        return participant == null ? 0 : NativeCore.add(participant);
    }

    @Implementation
    protected static long IPilotParticipantListViewModel_GetParticipantViewModel(long p, IPilotParticipantListViewModel o, int index)
    {
        List<Participant> all = list(p).all;
        return index >= 0 && index < all.size() ? handle(all.get(index)) : 0;
    }

    @Implementation
    protected static long IPilotParticipantListViewModel_GetParticipantFromDyngateId(long p, IPilotParticipantListViewModel o, long id)
    {
        return handle(list(p).all.stream().filter(x -> x.id == id).findFirst().orElse(null));
    }

    @Implementation protected static void IPilotParticipantListViewModel_RegisterOnParticipantAdded(long p, IPilotParticipantListViewModel o, long cb, UnsignedIntSignalCallback c) { list(p).added.add(cb); }
    @Implementation protected static void IPilotParticipantListViewModel_RegisterOnParticipantRemoved(long p, IPilotParticipantListViewModel o, long cb, UnsignedIntSignalCallback c) { list(p).removed.add(cb); }
    @Implementation protected static void delete_IPilotParticipantListViewModel(long p) { NativeCore.delete(p); }

    /** One participant and its live colour and role values. */
    @Implements(IPilotParticipantViewModelSWIGJNI.class)
    public static class ShadowParticipant
    {
        private static Participant x(long p) { return NativeCore.get(p); }

        private static int value(long p)
        {
            Value<Integer> value = NativeCore.get(p);
            return value.get();
        }

        private static void register(long p, long cb)
        {
            Value<Integer> value = NativeCore.get(p);
            value.add(cb);
        }

        @Implementation protected static long ParticipantViewModelNative_GetAccountPictureUrl(long p, ParticipantViewModelNative o) { return x(p).pictureUrl.ptr; }
        @Implementation protected static long ParticipantViewModelNative_GetName(long p, ParticipantViewModelNative o) { return x(p).name.ptr; }
        @Implementation protected static long ParticipantViewModelNative_GetColor(long p, ParticipantViewModelNative o) { return x(p).color.ptr; }
        @Implementation protected static long ParticipantViewModelNative_GetRole(long p, ParticipantViewModelNative o) { return x(p).role.ptr; }
        @Implementation protected static long ParticipantViewModelNative_GetDyngateId(long p, ParticipantViewModelNative o) { return x(p).id; }
        @Implementation protected static void delete_ParticipantViewModelNative(long p) { NativeCore.delete(p); }
        @Implementation protected static int NativeLiveDataParticipantColor_GetNativeValue(long p, NativeLiveDataParticipantColor o) { return value(p); }
        @Implementation protected static void NativeLiveDataParticipantColor_RegisterNative(long p, NativeLiveDataParticipantColor o, long cb, VoidSignalCallback c) { register(p, cb); }
        @Implementation protected static int NativeLiveDataParticipantRole_GetNativeValue(long p, NativeLiveDataParticipantRole o) { return value(p); }
        @Implementation protected static void NativeLiveDataParticipantRole_RegisterNative(long p, NativeLiveDataParticipantRole o, long cb, VoidSignalCallback c) { register(p, cb); }
        /**
         * This delete and the role one below have empty bodies and free nothing, unlike the delete
         * functions SWIG generates, which destroy the native object behind the handle.
         */
        @Implementation protected static void delete_NativeLiveDataParticipantColor(long p) { }
        @Implementation protected static void delete_NativeLiveDataParticipantRole(long p) { }
    }
}
