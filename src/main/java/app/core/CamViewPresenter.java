/*
 * Turns the seven toolbar buttons into requests and keeps their on states in line with the core.
 * Pause, stop, HD and recording go to the listener, if one is set. Flashlight and zoom go to the
 * camera control, and the microphone goes to the audio model. For flashlight and microphone, a tap
 * only sends the inverted current state. The item changes when the toolbar model's observed value
 * comes back. Recording is the exception: it flips its own item at once.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.pilot.lite.R;

import java.util.Arrays;

/**
 * Drives the session toolbar: pause, stop, HD and recording go to the listener (the camera view);
 * flashlight and zoom go to the camera control and the microphone to the VoIP audio, and the
 * toolbar shows their state as the toolbar server reports it back.
 */
public final class CamViewPresenter
{
    /**
     * Zoom steps the zoom item cycles through.
     */
    public static final int MAX_ZOOM_LEVEL = 3;

    public interface Listener
    {
        void onUpdateRecordingRequested();

        void onPauseRecordingRequested();

        void onStopRequested();

        void onHdToggled(boolean hdActive);

        void onPauseRequested();
    }

    private final CameraControlViewModel cameraControl;
    private final AudioVoIpViewModel audio;
    public final ToolbarItem pauseItem = new ToolbarItem(R.string.toolbar_pause, false, this::pause);
    public final ToolbarItem recordItem = new ToolbarItem(R.string.toolbar_record, true, this::toggleRecording);
    public final ToolbarItem hdItem = new ToolbarItem(R.string.toolbar_hd, true, this::toggleHd);
    public final ToolbarItem flashlightItem = new ToolbarItem(R.string.toolbar_flashlight, true, this::toggleFlashlight);
    public final ToolbarItem zoomItem = new ToolbarItem(R.string.toolbar_zoom, false, this::nextZoom);
    public final ToolbarItem micItem = new ToolbarItem(R.string.toolbar_mic_muted, true, this::toggleMic);
    public final ToolbarItem stopItem = new ToolbarItem(R.string.toolbar_stop, false, this::stop);
    /**
     * Java runs field initializers in text order, so this list must come after the item fields.
     * Placed above them, it would hold nulls.
     */
    private final SessionToolbarState state = new SessionToolbarState(Arrays.asList(pauseItem, recordItem, hdItem, flashlightItem, zoomItem, micItem, stopItem));
    private Listener listener;
    private int zoomLevel;

    public CamViewPresenter(LifecycleOwner owner, ToolbarViewModel toolbar, CameraControlViewModel cameraControl, AudioVoIpViewModel audio)
    {
        this.cameraControl = cameraControl;
        this.audio = audio;
        // The camera control learns the upper bound before any zoom request can reach it.
        cameraControl.setMaxZoomLevel(MAX_ZOOM_LEVEL);
        toolbar.getFlashLightEnabled().observe(owner, on -> flashlightItem.setOn(on));
        // This cached value is the only zoom state here, and nextZoom steps from it. Until the
        // first report arrives it is 0.
        toolbar.getZoomLevel().observe(owner, zoom -> zoomLevel = zoom);
        toolbar.getMicMuted().observe(owner, muted -> micItem.setOn(muted));
    }

    public SessionToolbarState getState()
    {
        return state;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public int getZoomLevel()
    {
        return zoomLevel;
    }

    /**
     * The camera view shows its markings and toolbars (true) or is minimized.
     */
    public void onOrientationChanged(boolean enabled)
    {
        state.visible.setValue(enabled);
    }

    public void onHdChanged(boolean enabled)
    {
        hdItem.setOn(enabled);
    }

    public void pause()
    {
        // With no listener set, pause, stop and HD taps are silently dropped.
        if (listener != null)
        {
            listener.onPauseRequested();
        }
    }

    public void stop()
    {
        if (listener != null)
        {
            listener.onStopRequested();
        }
    }

    public void toggleHd()
    {
        if (listener != null)
        {
            // This asks for the opposite of the shown state. The item itself only changes when
            // onHdChanged is called.
            listener.onHdToggled(!hdItem.isOn());
        }
    }

    public void toggleRecording()
    {
        boolean recording = !recordItem.isOn();
        // The item flips even when no listener is set.
        recordItem.setOn(recording);
        if (listener != null)
        {
            if (recording)
            {
                listener.onUpdateRecordingRequested();
            }
            else
            {
                listener.onPauseRecordingRequested();
            }
        }
    }

    public void toggleFlashlight()
    {
        cameraControl.setFlashlight(!flashlightItem.isOn());
    }

    public void nextZoom()
    {
        // Steps cycle and wrap after the maximum: 1 gives 2, and 3 gives 0.
        cameraControl.setZoomLevel(zoomLevel >= MAX_ZOOM_LEVEL ? 0 : zoomLevel + 1);
    }

    public void toggleMic()
    {
        // The item's on state means muted, so a muted mic asks to unmute.
        audio.setMicMuted(!micItem.isOn());
    }
}
