package app.core;

import android.content.Context;

/**
 * The context to show things on: the activity in front, else the application.
 */
public final class AppContextProvider
{
    private AppContextProvider()
    {
    }

    public static Context get()
    {
        Context activity = CurrentActivityHolder.getInstance().getActivity();
        return activity != null ? activity : BaseApplication.current;
    }
}
