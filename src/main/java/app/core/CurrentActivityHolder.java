/*
 * Holds the front activity through a weak reference, so the holder does not keep it from being
 * collected.
 */
package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity in front, held weakly so it is never leaked.
 */
public final class CurrentActivityHolder
{
    public static final CurrentActivityHolder instance = new CurrentActivityHolder();
    /**
     * Starts empty, so getActivity returns null before setActivity runs or after the activity has
     * been collected.
     */
    public WeakReference<Activity> activity = new WeakReference<>(null);

    public static CurrentActivityHolder getInstance()
    {
        return instance;
    }

    public void setActivity(Activity activity)
    {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity()
    {
        return activity.get();
    }
}
