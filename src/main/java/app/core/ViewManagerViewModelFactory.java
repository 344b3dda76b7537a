package app.core;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;

/**
 * Native factory of the session window's view manager view model.
 */
public final class ViewManagerViewModelFactory
{
    private ViewManagerViewModelFactory()
    {
    }

    public static native long GetViewManagerViewModelNative();

    public static IViewManagerViewModel GetViewManagerViewModel()
    {
        long ptr = GetViewManagerViewModelNative();
        return ptr == 0 ? null : new IViewManagerViewModel(ptr, true);
    }
}
