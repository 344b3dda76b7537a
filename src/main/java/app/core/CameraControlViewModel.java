package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;

/**
 * The camera's flashlight and zoom as the core holds them: the app reports its camera's state,
 * the core's values (also changed by the expert) come back as live data.
 */
public final class CameraControlViewModel extends BaseViewModel
{
    /**
     * Lens facing of CameraX: index 0 is the back camera, 1 the front camera.
     */
    private static final int LENS_FACING_FRONT = 0;
    private static final int LENS_FACING_BACK = 1;

    private final ICameraControlViewModel model;
    private final LiveData<Boolean> flashlight;
    private final LiveData<Integer> zoomLevel;
    private final MutableLiveData<Integer> cameraIndex = new MutableLiveData<>(0);
    private boolean enabled;

    public CameraControlViewModel(ICameraControlViewModel model)
    {
        this.model = model;
        this.flashlight = model.getFlashLightState();
        this.zoomLevel = model.getZoomLevel();
    }

    public LiveData<Boolean> getFlashlight()
    {
        return flashlight;
    }

    public LiveData<Integer> getZoomLevel()
    {
        return zoomLevel;
    }

    public LiveData<Integer> getCameraIndexLiveData()
    {
        return cameraIndex;
    }

    public int cameraFor(int index)
    {
        return index == 1 ? LENS_FACING_FRONT : LENS_FACING_BACK;
    }

    /**
     * While disabled the camera offers no flashlight to the expert.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        model.sendFlashlightAvailable(enabled);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setFlashlight(boolean on)
    {
        model.sendFlashlightState(on);
    }

    public void setZoomLevel(int zoom)
    {
        model.sendZoomLevel(zoom);
    }

    public void setMaxZoomLevel(int zoom)
    {
        model.sendMaxZoomLevel(zoom);
    }

    public void reset()
    {
        model.sendFlashlightState(false);
        model.sendZoomLevel(0);
    }

    @Override
    protected void onCleared()
    {
        model.release();
    }
}
