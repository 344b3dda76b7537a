/*
 * Shows the wait layout. Its cancel button disables itself and then asks the session request view
 * model, which the shared factory creates for this fragment, to cancel the pending request.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;

/**
 * Shown while a session request waits for its result; cancel stops the request.
 */
public final class SessionRequestWaitFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.session_request_wait, container, false);
        root.findViewById(R.id.cancel_button).setOnClickListener(view ->
        {
            // Disabled first, so further taps on this view send no more cancels.
            view.setEnabled(false);
            ViewModelFactoryProvider.INSTANCE.getViewModelFactory().createSessionRequestViewModel(this).stopRequest();
        });
        return root;
    }
}
