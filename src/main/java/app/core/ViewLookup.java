package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views of a view binding below its root.
 */
public final class ViewLookup
{
    /** The first view with the id among the root's descendants (not the root itself); null if none. */
    public static View findChild(View rootView, int id)
    {
        if (!(rootView instanceof ViewGroup))
        {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++)
        {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null)
            {
                return view;
            }
        }
        return null;
    }
}
