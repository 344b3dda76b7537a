/*
 * Inflates activity_pilot_lite_session detached from any parent and keeps its root and the
 * fragment_container frame, which is null if the layout lacks that id; callers attach getRoot()
 * themselves.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of activity_pilot_lite_session.xml.
 */
public final class ActivityPilotLiteSessionBinding
{
    private final View root;
    public final FrameLayout fragmentContainer;

    private ActivityPilotLiteSessionBinding(View root)
    {
        this.root = root;
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    public static ActivityPilotLiteSessionBinding inflate(LayoutInflater inflater)
    {
        return new ActivityPilotLiteSessionBinding(inflater.inflate(R.layout.activity_pilot_lite_session, null, false));
    }

    public View getRoot()
    {
        return root;
    }
}
