/*
 * Hosts a panorama view created elsewhere. The caller sets it before the fragment's view is
 * created. It is then added to the layout's container, resumed and paused together with the
 * fragment, and detached and shut down when the view is destroyed. Without a panorama each of
 * these steps is skipped.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotpanoramaviewlib.PanoramaView;

/**
 * Shown while the session waits for the expert: the panorama the session window hands in, running
 * while the fragment is resumed.
 */
public final class WaitingRoomFragment extends Fragment
{
    /**
     * Only the setter assigns this field. It is not saved in the fragment's state, so a fragment
     * recreated by the system starts with null.
     */
    private PanoramaView panoramaView;

    public void setPanoramaView(PanoramaView panoramaView)
    {
        this.panoramaView = panoramaView;
    }

    public PanoramaView getPanoramaView()
    {
        return panoramaView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.waiting_room, container, false);
        // The panorama is attached only here, so one set after onCreateView is not added to the
        // layout.
        if (panoramaView != null)
        {
            ((ViewGroup) root.findViewById(R.id.panorama_container)).addView(panoramaView);
        }
        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (panoramaView != null)
        {
            panoramaView.resume();
        }
    }

    @Override
    public void onPause()
    {
        if (panoramaView != null)
        {
            // The panorama pauses before super and resumes after super, so it runs only while the
            // fragment is resumed.
            panoramaView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        // The panorama is removed from its container before shutdown, so it no longer sits in the
        // old view hierarchy.
        if (panoramaView != null)
        {
            ((ViewGroup) panoramaView.getParent()).removeView(panoramaView);
            panoramaView.shutdown();
        }
        super.onDestroyView();
    }
}
