package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;

/**
 * Overlay of the glasses' camera view over its scene: the video stream's state and a button that leaves the
 * session (also reached from the scene view's leave gesture).
 */
public final class SceneControlFragment extends Fragment
{
    private VideoStreamViewModel videoStreamViewModel;
    private TextView streamState;

    public void attachScene(SceneRenderer sceneDirector, VideoStreamViewModel videoStreamViewModel)
    {
        this.videoStreamViewModel = videoStreamViewModel;
        showState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.scene_control, container, false);
        streamState = root.findViewById(R.id.stream_state);
        root.findViewById(R.id.leave_session).setOnClickListener(view -> leaveSession());
        showState();
        return root;
    }

    private void showState()
    {
        if (streamState != null && videoStreamViewModel != null)
        {
            streamState.setText(videoStreamViewModel.getStreamState().name());
        }
    }

    /**
     * The session id is the camera fragment's (the parent's) argument.
     */
    public void leaveSession()
    {
        int sessionId = requireParentFragment().requireArguments().getInt("PresenterFragment_sessionId", 0);
        ServiceLocator.instance.factory().leaveSessionViewModel(this, sessionId).leave();
    }
}
