package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;

import kotlin.jvm.functions.Function0;

/**
 * Session panel shown beside the camera view from the remote toolbar; its close button runs the
 * close listener.
 */
public final class PresenterCamViewContainer extends Fragment
{
    public static final Companion Companion = new Companion();
    private Function0<?> onCloseListener;

    public static final class Companion
    {
        public PresenterCamViewContainer newInstance(int sessionId)
        {
            Bundle arguments = new Bundle(1);
            arguments.putInt("EXTRA_SESSION_ID", sessionId);
            PresenterCamViewContainer fragment = new PresenterCamViewContainer();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public void setOnCloseListener(Function0<?> onCloseListener)
    {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.presenter_cam_view_container, container, false);
        ((TextView) root.findViewById(R.id.session_info)).setText(getString(R.string.session_info, requireArguments().getInt("EXTRA_SESSION_ID")));
        root.findViewById(R.id.session_container_close).setOnClickListener(view -> {
            if (onCloseListener != null)
            {
                onCloseListener.invoke();
            }
        });
        return root;
    }
}
