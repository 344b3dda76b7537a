/*
 * Inflates container_activity and keeps its root view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of container_activity: a toolbar over a fragment container.
 */
public final class ContainerActivityBinding
{
    private final View root;

    private ContainerActivityBinding(View root)
    {
        this.root = root;
    }

    public static ContainerActivityBinding inflate(LayoutInflater inflater)
    {
        // Inflated with no parent, so the layout parameters written on the XML root aren't applied
        // until the view is given a parent.
        return new ContainerActivityBinding(inflater.inflate(R.layout.container_activity, null, false));
    }

    public View getRoot()
    {
        return root;
    }
}
