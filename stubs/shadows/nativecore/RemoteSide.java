package nativecore;

import com.ixnevan.teamviewerlib.gui.UIConnector;
import com.ixnevan.teamviewerlib.helper.StringCompareHelper;
import com.ixnevan.teamviewerlib.network.BCommandHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for what reaches the app from the network (the partner, the expert, the server) and
 * for what the core itself asks of the app. Each public static method is one event; the start
 * command runs them as -Dlaunch.remote="name(arg,...);..." (String/int/long/boolean arguments),
 * tests call them directly. They run on the main thread like the core's callbacks.
 *
 * To add your area's events: claim stubs/shadows/nativecore/RemoteSide.java, add a short static
 * method under a comment naming your area that changes your shadow's state and fires its
 * Signal/Value (or calls Core), and keep the rest of the file as it is.
 */
public final class RemoteSide
{
    private static final AtomicInteger requestIds = new AtomicInteger(1);

    private RemoteSide()
    {
    }

    // --- core and application (swig) ---

    /** The client id the core registered (9 digits, made once). */
    public static int clientId()
    {
        return Core.clientId();
    }

    /** The server changes a machine setting (e.g. P_SESSION_REQUEST_CONFIGURATION_ID). */
    public static void setSetting(String key, String value)
    {
        Core.setSetting(key, value);
    }

    /** The view manager shows a session window for the session id. */
    public static void openSessionWindow(int sessionId, boolean allowLocalMarkers)
    {
        Core.openSessionWindow(sessionId, allowLocalMarkers);
    }

    /** The core asks for a dialog; returns its request id (see dialogAnswer). Empty labels: no button. */
    public static int showDialog(String title, String text, String positive, String negative, String neutral)
    {
        int requestUid = requestIds.getAndIncrement();
        NativeCore.onMain(() -> UIConnector.showDialog(requestUid, 0, title, text, positive, negative, neutral, "", true));
        return requestUid;
    }

    /** The button the user answered the core's dialog with, or "" while unanswered. */
    public static String dialogAnswer(int requestUid)
    {
        Object answer = ShadowDialogResult.ANSWERS.get(requestUid);
        return answer == null ? "" : answer.toString();
    }

    public static void showToast(String message)
    {
        NativeCore.onMain(() -> UIConnector.showToast(message));
    }

    public static void openUrl(String url)
    {
        NativeCore.onMain(() -> UIConnector.openUrl(url));
    }

    /** The core compares two names the way it does for its lists (after StringCompareHelper.initJni). */
    public static int compare(String a, String b)
    {
        return ShadowStringCompareHelper.initialized ? StringCompareHelper.compare(a, b) : a.compareTo(b);
    }

    public static boolean contains(String text, String part)
    {
        return ShadowStringCompareHelper.initialized ? StringCompareHelper.contains(text, part) : text.contains(part);
    }

    /** A status B-command arrives for the handler; returns its pointer. */
    public static long bCommand(BCommandHandler handler, int status)
    {
        long pointer = NativeCore.add(new ShadowBCommandNativeImpl.Command(status));
        handler.HandleBCommand(pointer);
        return pointer;
    }

    // --- main screen and requests (main) ---

    /** The network status changes: colour 0 green, 1 yellow, 2 red; an empty text hides it. */
    public static void networkStatus(int color, String text)
    {
        nativecore.main.MainWindow.indicatorColor = color;
        nativecore.main.MainWindow.statusText = text;
        nativecore.main.MainWindow.statusChanges.fire(color);
    }

    /** The server answers the pending session request (0 success: the session starts, 1 internal error, 2 partner not available, 3 configuration not available). */
    public static void sessionRequestResult(int resultCode)
    {
        nativecore.main.MainWindow.requestPending.set(false);
        nativecore.main.MainWindow.requestResults.fire(resultCode);
        if (resultCode == 0)
        {
            nativecore.main.MainWindow.startSession();
        }
    }

    /** The session joined by code changes state (1 closed, 2 expired, 3 invalid). */
    public static void sessionCodeState(int state)
    {
        nativecore.main.MainWindow.sessionCodeState = state;
        nativecore.main.MainWindow.sessionCodeChanges.fire();
    }

    // --- participants, chat, delivered files, screen sharing (files) ---

    /** An expert joins the session (role 2, blue). */
    public static void participantJoined(int sessionId, long id, String name)
    {
        NativeCore.onMain(() -> nativecore.files.ShadowParticipants.of(sessionId).join(id, name, "", 3, 2));
    }

    public static void participantLeft(int sessionId, long id)
    {
        NativeCore.onMain(() -> nativecore.files.ShadowParticipants.of(sessionId).leave(id));
    }

    /** A participant writes in the chat (expert role, azure blue). */
    public static void chatMessage(int sessionId, long senderId, String name, String text)
    {
        NativeCore.onMain(() -> nativecore.files.ShadowChat.of(sessionId).add(false, senderId, name, 2, 1, text));
    }

    /** A participant delivers a file: it is written into the app's storage folder; returns its path. */
    public static String deliverFile(int sessionId, long senderId, String fileName, String content) throws java.io.IOException
    {
        return nativecore.files.ShadowFileTransfer.of(sessionId).deliver(senderId, fileName, content).getPath();
    }

    /** A delivery stops: reason 1 client aborted, 2 connection lost, 3 session terminated. */
    public static void deliverFileAborted(int sessionId, int reason)
    {
        nativecore.files.ShadowFileTransfer.of(sessionId).aborted.fire(reason);
    }

    /** A delivery fails: reason 1 out of space, 2 drive access denied, 3 timeout. */
    public static void deliverFileError(int sessionId, int reason)
    {
        nativecore.files.ShadowFileTransfer.of(sessionId).error.fire(reason);
    }

    /** The expert starts sharing a screen; annotating: whether the app may draw on it. */
    public static void screenSharingStarted(int sessionId, boolean annotating)
    {
        NativeCore.onMain(() ->
        {
            nativecore.files.ShadowScreenSharing.of(sessionId).annotating.set(annotating);
            nativecore.files.ShadowScreenSharing.of(sessionId).active.set(true);
        });
    }

    public static void screenSharingStopped(int sessionId)
    {
        NativeCore.onMain(() -> nativecore.files.ShadowScreenSharing.of(sessionId).active.set(false));
    }

    // --- incoming session requests (incoming) ---

    /** The partner asks for a session (picture: a URL or file path, "[size]" for the size); returns the request id. */
    public static int incomingSession(String name, String pictureUrl)
    {
        return nativecore.incoming.ShadowIIncomingCallViewModelSWIGJNI.request(name, pictureUrl);
    }

    /** The partner withdraws the request. */
    public static boolean cancelIncomingSession(int requestId)
    {
        return nativecore.incoming.ShadowIIncomingCallViewModelSWIGJNI.end(requestId, "canceled");
    }

    /** The request times out unanswered. */
    public static boolean incomingSessionTimedOut(int requestId)
    {
        return nativecore.incoming.ShadowIIncomingCallViewModelSWIGJNI.end(requestId, "timed out");
    }

    // --- session window and presenter (session) ---

    /** The expert joins: the session window switches from the waiting room to the presenter. */
    public static void expertJoined()
    {
        nativecore.session.SessionCore.view.set(nativecore.session.SessionCore.PRESENTER);
    }

    /** The remote side ends the session: the session window closes. */
    public static void endSession()
    {
        nativecore.session.SessionCore.endSession();
    }

    /** The expert asks to record the session (answer: SessionCore.recordingAnswer). */
    public static void recordingRequest()
    {
        nativecore.session.SessionCore.recordingRequest.fire();
    }

    /** The app's answer to the recording request: true, false, or null while unanswered. */
    public static Boolean recordingAnswer()
    {
        return nativecore.session.SessionCore.recordingAnswer;
    }

    /** The expert asks for a picture of the camera view (answer: SessionCore.takePictureResponse). */
    public static void takePictureRequest()
    {
        nativecore.session.SessionCore.takePictureRequest.fire();
    }

    /** The app's answer to the picture request (Success, Failed, NotAvailable), or null while unanswered. */
    public static app.core.TakePictureResponse pictureAnswer()
    {
        for (app.core.TakePictureResponse response : app.core.TakePictureResponse.values())
        {
            if (Integer.valueOf(response.getValue()).equals(nativecore.session.SessionCore.takePictureResponse))
            {
                return response;
            }
        }
        return null;
    }

    /** How many frames of the camera view the core has received. */
    public static int framesReceived()
    {
        return nativecore.session.SessionCore.frames;
    }

    /** The expert pauses (false) or resumes (true) the video. */
    public static void expertVideo(boolean running)
    {
        (running ? nativecore.session.SessionCore.resumeVideo : nativecore.session.SessionCore.pauseVideo).fire();
    }

    /** The expert switches the flashlight or sets the zoom level. */
    public static void expertFlashlight(boolean on)
    {
        nativecore.session.SessionCore.flashlight.set(on);
    }

    public static void expertZoom(int level)
    {
        nativecore.session.SessionCore.zoom.set(level);
    }

    /** The glasses plugged in ("BT-35E", "BT-45C") or out ("none"). */
    public static void glasses(String model)
    {
        if ("none".equals(model))
        {
            glasses.Glasses.detach();
        }
        else
        {
            glasses.Glasses.attach(model);
        }
    }

    /** The expert (participant 2) joins the markings in a ParticipantColor value (4 = red). */
    public static void expertColor(int color)
    {
        nativecore.marking.ExpertMarking.expertColor(color);
    }

    /** The expert sets an arrow with a number at a point relative to the camera image (0..1). */
    public static void expertArrow(double x, double y, int number)
    {
        nativecore.marking.ExpertMarking.arrow(x, y, number);
    }

    public static void expertPointer(double x, double y, String name)
    {
        nativecore.marking.ExpertMarking.pointerStart(x, y, name);
    }

    public static void expertPointerStop(double x, double y)
    {
        nativecore.marking.ExpertMarking.pointerStop(x, y);
    }

    public static void expertCircle(double x, double y, double radius)
    {
        nativecore.marking.ExpertMarking.drawCircle(x, y, radius);
    }

    public static void expertSelect(double x, double y)
    {
        nativecore.marking.ExpertMarking.select(x, y);
    }

    public static void expertClearMarkings()
    {
        nativecore.marking.ExpertMarking.clear();
    }

    /** The marker ids the app reported back for the expert's arrows, pointers and drawings. */
    public static String markerIds()
    {
        nativecore.marking.MarkingState state = nativecore.marking.MarkingState.current;
        return "arrows " + state.arrowsAdded + ", pointers " + state.pointersAdded + ", drawings " + state.drawingsAdded;
    }
}
