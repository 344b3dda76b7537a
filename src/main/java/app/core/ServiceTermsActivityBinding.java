/*
 * Inflates container_activity with no parent and holds its root together with the fragment
 * container view looked up in it, so the activity can show the root and host a fragment in the
 * container.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of the service terms screen (container_activity: a toolbar over a fragment
 * container).
 */
public final class ServiceTermsActivityBinding
{
    private final View root;
    public final FrameLayout fragmentContainer;

    private ServiceTermsActivityBinding(View root)
    {
        this.root = root;
        // Null if the inflated layout has no view with that id.
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    public static ServiceTermsActivityBinding inflate(LayoutInflater inflater)
    {
        return new ServiceTermsActivityBinding(inflater.inflate(R.layout.container_activity, null, false));
    }

    public View getRoot()
    {
        return root;
    }
}
