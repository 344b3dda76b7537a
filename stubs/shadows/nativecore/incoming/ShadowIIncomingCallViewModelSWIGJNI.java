package nativecore.incoming;

import com.ixnevan.arappscommonlib.swig.viewmodel.IIncomingCallViewModel;
import com.ixnevan.arappscommonlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import nativecore.Core;
import nativecore.NativeCore;
import nativecore.Signal;

/**
 * Stands in for the native core's incoming session requests (behind IIncomingCallViewModel): a
 * request from the remote side reaches the app's int signal callback with its id; the app's view
 * model of that id answers it. Accepting opens the session window, declining ends the request, and
 * a cancel or time-out from the remote side fires the request's signal.
 */
@Implements(IIncomingCallViewModelSWIGJNI.class)
public class ShadowIIncomingCallViewModelSWIGJNI
{
    private static final Map<Integer, Request> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** The native request: who asks, and whether it is still waiting for an answer. */
    public static final class Request
    {
        public final int id;
        public final String partnerName;
        public final String pictureUrl;
        public final Signal canceledOrTimedOut = new Signal();
        public volatile String answer;

        Request(int id, String partnerName, String pictureUrl)
        {
            this.id = id;
            this.partnerName = partnerName;
            this.pictureUrl = pictureUrl;
        }
    }

    /** The remote side asks for a session; returns the request id handed to the app. */
    public static int request(String partnerName, String pictureUrl)
    {
        Request request = new Request(nextId.getAndIncrement(), partnerName, pictureUrl);
        requests.put(request.id, request);
        NativeCore.onMain(() -> NativeCore.call(Core.incomingCallCallback, request.id));
        return request.id;
    }

    /** The remote side withdraws the request, or it times out: "canceled" or "timed out". */
    public static boolean end(int requestId, String reason)
    {
        Request request = requests.get(requestId);
        if (request == null || request.answer != null)
        {
            return false;
        }
        request.answer = reason;
        request.canceledOrTimedOut.fire();
        return true;
    }

    public static Request get(int requestId)
    {
        return requests.get(requestId);
    }

    @Implementation
    protected static long IncomingCallViewModelFactory_GetIncomingCallViewModel(int requestId)
    {
        Request request = requests.get(requestId);
        return request == null ? 0 : NativeCore.add(request);
    }

    @Implementation
    protected static void delete_IIncomingCallViewModel(long ptr)
    {
        NativeCore.delete(ptr);
    }

    @Implementation
    protected static void IIncomingCallViewModel_acceptInvitation(long ptr, IIncomingCallViewModel self)
    {
        Request request = NativeCore.get(ptr);
        if (request != null && request.answer == null)
        {
            request.answer = "accepted";
            Core.openSessionWindow(1000 + request.id, false);
        }
    }

    @Implementation
    protected static void IIncomingCallViewModel_declineInvitation(long ptr, IIncomingCallViewModel self)
    {
        Request request = NativeCore.get(ptr);
        if (request != null && request.answer == null)
        {
            request.answer = "declined";
        }
    }

    @Implementation
    protected static String IIncomingCallViewModel_getPartnerAccountPictureUrl(long ptr, IIncomingCallViewModel self)
    {
        Request request = NativeCore.get(ptr);
        return request == null ? "" : request.pictureUrl;
    }

    @Implementation
    protected static String IIncomingCallViewModel_getPartnerName(long ptr, IIncomingCallViewModel self)
    {
        Request request = NativeCore.get(ptr);
        return request == null ? "" : request.partnerName;
    }

    @Implementation
    protected static void IIncomingCallViewModel_registerForCanceledOrTimedOut(long ptr, IIncomingCallViewModel self, long callbackPtr, IGenericSignalCallback callback)
    {
        Request request = NativeCore.get(ptr);
        if (request != null)
        {
            request.canceledOrTimedOut.add(callbackPtr);
        }
    }
}
