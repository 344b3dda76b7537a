package nativecore.main;

import nativecore.Core;
import nativecore.NativeCore;
import nativecore.Signal;
import nativecore.Value;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the native main window view models (client id, network status, session request,
 * outgoing connection, instant support by session code): their state, kept once for the core.
 */
public final class MainWindow
{
    public static final AtomicInteger sessionIds = new AtomicInteger(1);

    /** Client id view model: changes signal and share button state. */
    public static final Signal clientIdChanges = new Signal();
    public static final Value<Boolean> shareEnabled = new Value<>(true);
    public static int shareDialogs;
    public static int screenViews;

    /** Network status view model: colour (0 green, 1 yellow, 2 red), text and changes signal. */
    public static volatile int indicatorColor;
    public static volatile String statusText = "";
    public static final Signal statusChanges = new Signal();

    /** Session request view model: pending flag, configuration id and result callbacks. */
    public static final Value<Boolean> requestPending = new Value<>(false);
    public static volatile String configurationId = "";
    public static volatile int requests;
    public static final Signal requestResults = new Signal();

    /** Outgoing connection view model: the last partner id asked for. */
    public static volatile String outgoingId;

    /** Instant support view model: session code, its display form, state (0..3), changes. */
    public static volatile String sessionCode = "";
    public static final Value<String> sessionCodeFormatted = new Value<>("");
    public static volatile int sessionCodeState;
    public static final Signal sessionCodeChanges = new Signal();

    public static final long CLIENT_ID = NativeCore.add("ClientIdViewModel");
    public static final long NETWORK_STATUS = NativeCore.add("NetworkStatusViewModel");
    public static final long SESSION_REQUEST = NativeCore.add("SessionRequestViewModel");
    public static final long OUTGOING = NativeCore.add("OutgoingConnectionViewModel");
    public static final long INSTANT_SUPPORT = NativeCore.add("InstantSupportViewModel");

    private MainWindow()
    {
    }

    /** The partner accepted: the core opens the session window for a new session. */
    public static void startSession()
    {
        Core.openSessionWindow(sessionIds.getAndIncrement(), true);
    }
}
