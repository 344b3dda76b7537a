package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Follows the rotation of the built-in display while resumed and tells its listener when the
 * display changes (e.g. the device is turned).
 */
public final class OrientationTracker implements DisplayManager.DisplayListener
{
    public final Context context;
    public Function0<?> onChangeListener;
    public int width;
    public int height;

    public OrientationTracker(Context context)
    {
        this.context = context;
    }

    public void setOnChangeListener(Function0<?> listener)
    {
        onChangeListener = listener;
    }

    /** The display's rotation, one of Surface.ROTATION_0 ... ROTATION_270. */
    public Integer getRotation()
    {
        return DisplayProvider.getDefaultDisplay(context).getRotation();
    }

    /** The size of the view the camera image is fitted to. */
    public void resize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public void resume()
    {
        context.getSystemService(DisplayManager.class).registerDisplayListener(this, new Handler(Looper.getMainLooper()));
    }

    public void pause()
    {
        context.getSystemService(DisplayManager.class).unregisterDisplayListener(this);
    }

    @Override
    public void onDisplayChanged(int displayId)
    {
        if (onChangeListener != null)
        {
            onChangeListener.invoke();
        }
    }

    @Override
    public void onDisplayAdded(int displayId)
    {
    }

    @Override
    public void onDisplayRemoved(int displayId)
    {
    }
}
