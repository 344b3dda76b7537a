/*
 * Joins a support session by a code passed in the arguments, and shows the formatted code and a
 * state line. onViewCreated gets the instant support view model from the shared factory, registers
 * a status callback and starts the session once. Each status signal then goes to updateState,
 * which maps the view model's state to a text and, when the code is closed, reports the end to the
 * close listener. Cancel stops the service session and reports a user cancel. The close listener
 * is held only in a field, not in the arguments.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IInstantSupportViewModel;

/**
 * Joins a session by its code through the instant support view model and shows the code and its
 * state. When the session closes (or the user cancels) the close listener is told why.
 */
public final class SessionFragment extends Fragment
{
    public static final Companion COMPANION = new Companion();

    public enum CloseReason
    {
        SessionEnd,
        UserCancel,
        FrontlineSessionEnd
    }

    public interface CloseListener
    {
        void onClose(CloseReason closeReason);
    }

    public CloseListener closeListener;
    public IInstantSupportViewModel viewModel;
    public TextView stateText;
    /**
     * Signals are dropped while the fragment is not added, so updateState runs only while the
     * fragment is attached to its activity.
     */
    public final GenericSignalCallback statusCallback = new GenericSignalCallback()
    {
        @Override
        public void OnCallback()
        {
            if (isAdded())
            {
                updateState();
            }
        }
    };

    public void setCloseListener(CloseListener closeListener)
    {
        this.closeListener = closeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.session_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        stateText = view.findViewById(R.id.session_state_text);
        TextView codeText = view.findViewById(R.id.session_code_text);
        // The view model is owned by this fragment, and the status callback is registered before
        // the session is started, so the callback is already in place for status changes the start
        // causes.
        viewModel = ViewModelFactoryProvider.INSTANCE.getViewModelFactory().createInstantSupportViewModel(this);
        viewModel.registerOnStatusChanged(statusCallback);
        // Observed with the view's lifecycle owner, so the code text stops updating once the view
        // is destroyed.
        viewModel.getSessionCodeFormatted().observe(getViewLifecycleOwner(), codeText::setText);
        // The code is taken from the arguments once, so a re-created view does not join again.
        String sessionCode = requireArguments().getString("sessionCode");
        if (sessionCode != null)
        {
            requireArguments().remove("sessionCode");
            Logger.info("SessionFragment", "Joining session by code");
            viewModel.setSessionCode(sessionCode);
            viewModel.startServiceSession();
        }
        view.findViewById(R.id.cancel_button).setOnClickListener(button ->
        {
            viewModel.stopServiceSession();
            close(CloseReason.UserCancel);
        });
    }

    public void updateState()
    {
        switch (viewModel.getState())
        {
            case SessionCodeClosed:
                stateText.setText(R.string.session_code_closed);
                // Only the exact calling source "Workplace-Smartglass" turns a closed code into
                // FrontlineSessionEnd; a null or any other source gives SessionEnd.
                boolean frontline = "Workplace-Smartglass".equals(requireArguments().getString("callingSource"));
                close(frontline ? CloseReason.FrontlineSessionEnd : CloseReason.SessionEnd);
                break;
            // Expired and invalid codes only change the text and do not close the fragment.
            case SessionCodeExpired:
                stateText.setText(R.string.session_code_expired);
                break;
            case SessionCodeInvalid:
                stateText.setText(R.string.session_code_invalid);
                break;
            // Every other state shows the connecting text.
            default:
                stateText.setText(R.string.session_code_connecting);
                break;
        }
    }

    /**
     * With no listener set, the close request goes nowhere, and the fragment stays as it is.
     */
    public void close(CloseReason closeReason)
    {
        if (closeListener != null)
        {
            closeListener.onClose(closeReason);
        }
    }

    public static final class Companion
    {
        public SessionFragment newInstance(String sessionCode, String callingSource)
        {
            // This is the only place the sessionCode argument is set; onViewCreated consumes it. A
            // null code shows the state but joins nothing.
            Bundle arguments = new Bundle();
            arguments.putString("sessionCode", sessionCode);
            arguments.putString("callingSource", callingSource);
            SessionFragment fragment = new SessionFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
