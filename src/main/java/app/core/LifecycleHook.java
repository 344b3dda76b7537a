package app.core;

import android.content.Context;

/**
 * The billing (licence) state of the app. Nothing in the app buys the licence, so the hook answers
 * unpaid; only test code sets paid.
 */
public final class LifecycleHook
{
    public final Context context;
    public boolean paid;

    public LifecycleHook(Context context)
    {
        this.context = context;
    }

    public boolean isActive()
    {
        return paid;
    }
}
