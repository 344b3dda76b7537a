/*
 * Wraps a native toolbar server model for the session UI. The constructor fetches its flashlight,
 * zoom and microphone LiveData once, the getters return those same stored objects, and clearing
 * the view model deletes the native model.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

/**
 * The toolbar server's flashlight, zoom and microphone state the session toolbar shows.
 */
public final class ToolbarViewModel extends BaseViewModel
{
    private final IToolbarServerViewModel model;
    private final LiveData<Boolean> flashLightEnabled;
    private final LiveData<Integer> zoomLevel;
    private final LiveData<Boolean> micMuted;

    public ToolbarViewModel(IToolbarServerViewModel model)
    {
        this.model = model;
        // Each source is read once here, so every observer of a getter watches the same LiveData
        // object for the view model's lifetime.
        this.flashLightEnabled = model.getFlashLightEnabled();
        this.zoomLevel = model.getZoomLevel();
        this.micMuted = model.getMicMuted();
    }

    public LiveData<Boolean> getFlashLightEnabled()
    {
        return flashLightEnabled;
    }

    public LiveData<Integer> getZoomLevel()
    {
        return zoomLevel;
    }

    public LiveData<Boolean> getMicMuted()
    {
        return micMuted;
    }

    @Override
    protected void onCleared()
    {
        // The view model owns the native model, so it is deleted when the owning store clears this
        // view model.
        model.delete();
    }
}
