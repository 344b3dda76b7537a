package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.display.DisplayManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * State of the presenter: the scene built by the registered renderer factory, whether the
 * presenter runs or is paused (markings and toolbars shown while it runs), and mirror mode, which
 * needs a presentation display and grabs frames for it.
 */
public final class PresenterState extends BaseViewModel
{
    private final Context context;
    private final SceneRenderer sceneDirector;
    private final boolean arSessionSupported;
    private final Function2<Double, Double, PointF> clickPointCalculator;
    private final MutableLiveData<Boolean> state = new MutableLiveData<>(true);
    private final MutableLiveData<Event<Unit>> toast = new MutableLiveData<>();
    private final MutableLiveData<Boolean> streamState = new MutableLiveData<>();
    private boolean paused;
    private boolean mirrorMode;

    public PresenterState(Context context, boolean arSessionSupported, Function2<Double, Double, PointF> clickPointCalculator)
    {
        this.context = context.getApplicationContext();
        this.arSessionSupported = arSessionSupported;
        this.clickPointCalculator = clickPointCalculator;
        this.sceneDirector = RendererRegistry.Companion.getFactory().create(this.context, new BitmapResourcesCache());
    }

    public SceneRenderer getSceneDirector()
    {
        return sceneDirector;
    }

    public boolean isArSessionSupported()
    {
        return arSessionSupported;
    }

    /**
     * Scene point for a point given relative to the scene view (0..1), null without a view.
     */
    public PointF clickPoint(double relativeX, double relativeY)
    {
        return clickPointCalculator.invoke(relativeX, relativeY);
    }

    public LiveData<Boolean> getStateLiveData()
    {
        return state;
    }

    public LiveData<Event<Unit>> getToastLiveData()
    {
        return toast;
    }

    /**
     * True each time the stream (re)starts.
     */
    public LiveData<Boolean> getStreamStateLiveData()
    {
        return streamState;
    }

    public void start()
    {
        paused = false;
        state.setValue(true);
        streamState.setValue(true);
    }

    public void pause()
    {
        paused = true;
        state.setValue(false);
        streamState.setValue(false);
    }

    public void resume()
    {
        start();
    }

    public boolean isPaused()
    {
        return paused;
    }

    public boolean isFrameGrabEnabled()
    {
        return mirrorMode;
    }

    /**
     * Without a presentation display mirror mode stays off and a warning is posted.
     */
    public void setMirrorMode(boolean enable)
    {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        boolean available = displayManager != null && displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0;
        if (enable && !available)
        {
            toast.setValue(new Event<>(Unit.INSTANCE));
        }
        mirrorMode = enable && available;
    }
}
