package nativecore.session;

import java.util.ArrayList;
import java.util.List;

import nativecore.Signal;
import nativecore.Value;

/**
 * Stands in for the native core's session window state: the view the view manager shows (swig
 * values of SessionViewType: 0 None, 1 WaitingRoom, 2 Presenter), the session's toolbar, camera
 * and audio values, its video stream and its recording and take-picture requests.
 */
public final class SessionCore
{
    public static final int NONE = 0;
    public static final int WAITING_ROOM = 1;
    public static final int PRESENTER = 2;

    public static Value<Integer> view;
    public static Value<Boolean> flashlight;
    public static Value<Integer> zoom;
    public static Value<Boolean> micMuted;
    public static Value<Boolean> textRecognition;
    public static Signal sessionEnd;
    public static Signal recordingRequest;
    public static Signal takePictureRequest;
    public static Signal pauseVideo;
    public static Signal resumeVideo;
    /** Session ids the app left, in order. */
    public static final List<Integer> left = new ArrayList<>();
    public static Boolean recordingAnswer;
    public static Integer takePictureResponse;
    public static Boolean snapshotTaken;
    public static boolean flashlightAvailable;
    public static int maxZoom;
    /** Frames the app streamed, the last one's size, and the stream (app) state it set. */
    public static int frames;
    public static int frameWidth;
    public static int frameHeight;
    public static int appState = -1;
    /** What the next grab asks for: whether to grab, and the size. */
    public static boolean doNextGrab = true;
    public static int grabWidth = 1280;
    public static int grabHeight = 720;

    static
    {
        reset();
    }

    private SessionCore()
    {
    }

    public static synchronized void reset()
    {
        view = new Value<>(NONE);
        flashlight = new Value<>(false);
        zoom = new Value<>(0);
        micMuted = new Value<>(false);
        textRecognition = new Value<>(false);
        sessionEnd = new Signal();
        recordingRequest = new Signal();
        takePictureRequest = new Signal();
        pauseVideo = new Signal();
        resumeVideo = new Signal();
        left.clear();
        recordingAnswer = null;
        takePictureResponse = null;
        snapshotTaken = null;
        flashlightAvailable = false;
        maxZoom = 0;
        frames = 0;
        frameWidth = 0;
        frameHeight = 0;
        appState = -1;
    }

    /** The session ends: the view manager switches to None and session-end listeners hear it. */
    public static void endSession()
    {
        view.set(NONE);
        sessionEnd.fire();
    }

    public static void leave(int sessionId)
    {
        left.add(sessionId);
        endSession();
    }
}
