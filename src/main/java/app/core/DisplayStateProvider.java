/*
 * Reports whether Moverio glasses are attached, through one shared DisplayState built over the
 * headset state manager. The DisplayState gives both a current query and a LiveData that the
 * manager's attach and detach callbacks keep up to date.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.epson.moverio.system.HeadsetStateCallback;
import com.epson.moverio.system.HeadsetStateManager;

/**
 * Whether Moverio glasses are attached (their display added) and whether their camera can be
 * used, as the headset state manager reports it.
 */
public final class DisplayStateProvider
{
    /**
     * The one shared provider; its state is created lazily by getState.
     */
    public static final DisplayStateProvider instance = new DisplayStateProvider();

    private DisplayState state;

    private DisplayStateProvider()
    {
    }

    /**
     * Null until the application exists.
     */
    public synchronized DisplayState getState()
    {
        // The method is synchronized, so concurrent first calls build only one DisplayState. If
        // the application is not up yet, nothing is cached and a later call tries again.
        if (state == null && BaseApplication.current != null)
        {
            state = new DisplayState(BaseApplication.current);
        }
        return state;
    }

    public static final class DisplayState implements HeadsetStateCallback
    {
        private final HeadsetStateManager manager;
        private final MutableLiveData<Boolean> displayAddedState;

        public DisplayState(Context context)
        {
            manager = new HeadsetStateManager(context);
            // Starts from the attach state at construction, so observers get a value before any
            // callback fires. The callback is registered only after the LiveData exists, so an
            // early callback cannot find it null.
            displayAddedState = new MutableLiveData<>(manager.isHeadsetAttached());
            manager.registerCallback(this);
        }

        public LiveData<Boolean> getDisplayAddedState()
        {
            return displayAddedState;
        }

        /**
         * Asks the manager directly, so the answer can be newer than the last value the LiveData
         * delivered.
         */
        public boolean isDisplayAdded()
        {
            return manager.isHeadsetAttached();
        }

        /**
         * The supported glasses carry a camera.
         */
        public boolean isCameraAvailable()
        {
            return isDisplayAdded() && manager.isSupportedProduct();
        }

        @Override
        public void onHeadsetAttached()
        {
            // postValue may be called from any thread and hands the value to observers on the main
            // thread.
            displayAddedState.postValue(true);
        }

        @Override
        public void onHeadsetDetached()
        {
            displayAddedState.postValue(false);
        }
    }
}
