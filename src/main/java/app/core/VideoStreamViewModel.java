/*
 * Bridges the app's frame grabber and the native video stream. Frames pushed from a worker thread
 * reach the native model only while the effective state is running; that state combines the local
 * setting with the expert's pause flag. Native callbacks only set flags, and the next pushFrame
 * acts on them, so a picture request is served from the first frame pushed after it, even while
 * the stream is paused. The grabbed flag posts once, and clearing the view model releases all
 * three native objects.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ISnapshotViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakePictureServerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParameters;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Streams the grabbed camera frames to the core. The stream state follows the presenter and the
 * expert's pause/resume; a take-picture request from the expert saves the next frame into the
 * pictures directory and answers the request.
 */
public final class VideoStreamViewModel extends BaseViewModel
{
    private final VideoStreamViewModelNative model;
    private final ITakePictureServerViewModel takePicture;
    private final ISnapshotViewModel snapshot;
    private final File picturesDir;
    /**
     * Set with postValue because pushFrame runs off the main thread.
     */
    private final MutableLiveData<Event<Boolean>> grabbedFlag = new MutableLiveData<>();
    /**
     * Holds the state the app chose. The expert's pause is kept apart in remotePaused, so a remote
     * resume brings back whatever the app last set.
     */
    private StreamState streamState = StreamState.StreamRunning;
    /**
     * Volatile because the native callbacks write these flags while pushFrame reads them on the
     * frame worker thread.
     */
    private volatile boolean remotePaused;
    private volatile boolean pictureRequested;
    /**
     * Only pushFrame reads or writes this flag.
     */
    private boolean firstFrameSent;

    private final VoidSignalCallbackImpl pauseCallback = new VoidSignalCallbackImpl()
    {
        @Override
        public void OnCallback()
        {
            remotePaused = true;
            // The combined state is sent right away, so the native side sees the pause without
            // waiting for the next frame.
            applyState();
        }
    };

    private final VoidSignalCallbackImpl resumeCallback = new VoidSignalCallbackImpl()
    {
        @Override
        public void OnCallback()
        {
            remotePaused = false;
            applyState();
        }
    };

    private final VoidSignalCallbackImpl takePictureCallback = new VoidSignalCallbackImpl()
    {
        @Override
        public void OnCallback()
        {
            // This callback only records the request. The save happens in pushFrame, using the
            // next frame's pixels.
            pictureRequested = true;
        }
    };

    public VideoStreamViewModel(VideoStreamViewModelNative model, ITakePictureServerViewModel takePicture, ISnapshotViewModel snapshot, File picturesDir)
    {
        this.model = model;
        this.takePicture = takePicture;
        this.snapshot = snapshot;
        this.picturesDir = picturesDir;
        // Registration happens in the constructor, so callbacks can arrive as soon as the view
        // model exists.
        model.registerForPauseVideo(pauseCallback);
        model.registerForResumeVideo(resumeCallback);
        takePicture.registerOnRequestTakePicture(takePictureCallback);
    }

    /**
     * Posts true once, when the first frame has reached the stream.
     */
    public LiveData<Event<Boolean>> getGrabbedFlagLiveData()
    {
        return grabbedFlag;
    }

    public NextGrabParameters getNextGrabParameters()
    {
        return model.getNextGrabParameters();
    }

    public void setStreamState(StreamState state)
    {
        streamState = state;
        applyState();
    }

    public StreamState getStreamState()
    {
        // A remote pause overrides only the running state: local StreamRunning with remotePaused
        // gives StreamPaused, and any other local state is returned unchanged.
        return remotePaused && streamState == StreamState.StreamRunning ? StreamState.StreamPaused : streamState;
    }

    private void applyState()
    {
        model.setAppState(getStreamState());
    }

    public void setResolution(int width, int height, int dpiX, int dpiY)
    {
        model.setMaximumResolution(width, height, dpiX, dpiY);
    }

    /**
     * Frames reach the core only while the stream runs. Called on the frame worker thread.
     */
    public void pushFrame(int[] pixels, int stride, int width, int height)
    {
        // Checked before the state test, so a requested picture is still saved while the stream is
        // paused. Clearing the flag first means one request leads to one save.
        if (pictureRequested)
        {
            pictureRequested = false;
            savePicture(pixels, width, height);
        }
        if (getStreamState() != StreamState.StreamRunning)
        {
            return;
        }
        model.processFrame(pixels, stride, width, height);
        // firstFrameSent is never reset, so the grabbed flag posts at most once per view model.
        if (!firstFrameSent)
        {
            firstFrameSent = true;
            grabbedFlag.postValue(new Event<>(true));
        }
    }

    private void savePicture(int[] pixels, int width, int height)
    {
        boolean saved = false;
        // These guards keep createBitmap from failing on an empty frame or a short buffer: e.g. a
        // 640x480 frame needs at least 307200 pixels. When any guard fails, the request is still
        // answered, with Failed.
        if (width > 0 && height > 0 && pixels.length >= width * height && (picturesDir.isDirectory() || picturesDir.mkdirs()))
        {
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            // The file is named by the current time in milliseconds.
            File file = new File(picturesDir, "picture_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file))
            {
                // JPEG at quality 90. compress returns false when encoding fails, and that also
                // leads to a Failed answer.
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            catch (IOException e)
            {
                Logger.error("VideoStreamViewModel", "picture not saved: " + e.getMessage());
            }
        }
        // The expert's request and the local snapshot model receive the same outcome.
        takePicture.sendTakePictureResponse(saved ? TakePictureResponse.Success : TakePictureResponse.Failed);
        snapshot.onSnapshotTaken(saved);
    }

    @Override
    protected void onCleared()
    {
        // Releases all three native wrappers: delete is called on the stream model and release on
        // the other two.
        model.delete();
        takePicture.release();
        snapshot.release();
    }
}
