/*
 * Screen that starts and controls a session request. Factory.newInstance puts a config id in the
 * arguments; onViewCreated registers the result callback with the lazily built view model, starts
 * the request once with that id, wires the connect and cancel buttons, and shows or hides cancel
 * from a LiveData. Server codes for missing configuration, internal error or an unavailable
 * partner become an alert dialog, and other codes do nothing. onResume re-enables cancel and
 * resumes the request, while cancelRequest stops it.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.ResultCode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PilotSessionRequestFragment extends Fragment {
    public static final Factory factory = new Factory(null);
    public SessionRequestBinding binding;
    /**
     * Public and never assigned in this class, so the host must set it to hear about cancels.
     */
    public Function0<Unit> onCancelCallback;
    public final Lazy<SessionRequestViewModel> viewModelLazy;
    /**
     * Built once in the constructor, so each onViewCreated registers this same object with the
     * view model.
     */
    public final IPilotSessionRequestServerSignalCallback serverRequestCallback;

    public PilotSessionRequestFragment() {
        // Creates the view model lazily on first access.
        final class ViewModelLoader extends Lambda<SessionRequestViewModel> implements Function0<SessionRequestViewModel> {
            public ViewModelLoader() {
                super(0);
            }

            @Override
            public final SessionRequestViewModel invoke() {
                // The factory receives this fragment; getViewModel triggers this block on its
                // first call.
                return ViewModelFactoryProvider.INSTANCE.getViewModelFactory().createSessionRequestViewModel(PilotSessionRequestFragment.this);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelLoader());
        this.serverRequestCallback = new IPilotSessionRequestServerSignalCallback() {
            @Override
            public void OnCallback(ResultCode value) {
                Intrinsics.checkNotNullParameter(value, "value");
                // Only three result codes lead to a dialog; any other code falls to default and is
                // ignored.
                switch (value) {
                    case ConfigurationNotAvailable: {
                        PilotSessionRequestFragment fragment = PilotSessionRequestFragment.this;
                        // Each case turns its code into a message string and hands it to
                        // showError.
                        String message = fragment.getString(StringIds.configurationNotAvailableMessage);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        PilotSessionRequestFragment.showError(fragment, message);
                        break;
                    }
                    case InternalError: {
                        PilotSessionRequestFragment fragment = PilotSessionRequestFragment.this;
                        String message = fragment.getString(StringIds.internalErrorMessage);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        PilotSessionRequestFragment.showError(fragment, message);
                        break;
                    }
                    case PartnerNotAvailable: {
                        PilotSessionRequestFragment fragment = PilotSessionRequestFragment.this;
                        String message = fragment.getString(StringIds.partnerNotAvailableMessage);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        PilotSessionRequestFragment.showError(fragment, message);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    public static final class Factory {
        public Factory() {
        }

        public final PilotSessionRequestFragment newInstance(String sessionRequestConfigId) {
            Intrinsics.checkNotNullParameter(sessionRequestConfigId, "sessionRequestConfigId");
            PilotSessionRequestFragment pilotSessionRequestFragment = new PilotSessionRequestFragment();
            Bundle bundle = new Bundle();
            // The id travels in the arguments bundle, and onViewCreated reads it back under this
            // same key.
            bundle.putString("sessionRequestConfigId", sessionRequestConfigId);
            pilotSessionRequestFragment.setArguments(bundle);
            return pilotSessionRequestFragment;
        }

        /**
         * The marker is ignored; this only forwards to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding is non-null only between here and onDestroyView, which clears it. So every later use checks
        // it for null first.
        SessionRequestBinding inflated = SessionRequestBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflated;
        if (inflated != null) {
            return inflated.getRoot();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final SessionRequestViewModel getViewModel() {
        // Each call goes through the Lazy, so the view model is created once and then reused.
        return (SessionRequestViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Button button;
        Button button2;
        Button button3;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registered before startSessionRequest runs, so the callback is already in place for any
        // result that request produces.
        getViewModel().registerResultCallback(this.serverRequestCallback);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String configId = arguments.getString("sessionRequestConfigId");
            if (configId != null) {
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    // The id is removed before the request starts, so a later onViewCreated on
                    // this fragment finds no id and does not start a second request.
                    arguments2.remove("sessionRequestConfigId");
                }
                getViewModel().startSessionRequest(configId);
            }
        }
        SessionRequestBinding binding1 = this.binding;
        if (!(binding1 == null || (button3 = binding1.connectButton) == null)) {
            SessionRequestViewModel viewModel = getViewModel();
            String description = getString(StringIds.connectDescription);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            // The view model builds the accessibility text for the button from the plain connect
            // string.
            button3.setContentDescription(viewModel.contentDescriptionFor(description));
        }
        SessionRequestBinding binding2 = this.binding;
        if (!(binding2 == null || (button2 = binding2.connectButton) == null)) {
            button2.setOnClickListener(clicked -> onConnectClick(this, clicked));
        }
        SessionRequestBinding binding3 = this.binding;
        if (!(binding3 == null || (button = binding3.cancelButton) == null)) {
            button.setOnClickListener(clicked -> onCancelClick(this, clicked));
        }
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed and
        // the binding is cleared.
        getViewModel().cancelVisible().observe(getViewLifecycleOwner(), visible -> updateConnectVisibility(this, visible));
    }

    public static final void onConnectClick(PilotSessionRequestFragment pilotSessionRequestFragment, View view) {
        Intrinsics.checkNotNullParameter(pilotSessionRequestFragment, "this$0");
        pilotSessionRequestFragment.getViewModel().connect();
    }

    public static final void onCancelClick(PilotSessionRequestFragment pilotSessionRequestFragment, View view) {
        Intrinsics.checkNotNullParameter(pilotSessionRequestFragment, "this$0");
        pilotSessionRequestFragment.cancelRequest();
    }

    public static final void updateConnectVisibility(PilotSessionRequestFragment pilotSessionRequestFragment, Boolean bool) {
        Button button;
        Intrinsics.checkNotNullParameter(pilotSessionRequestFragment, "this$0");
        // A null value changes nothing; true makes the cancel button visible and false hides it.
        if (bool != null) {
            SessionRequestBinding binding = pilotSessionRequestFragment.binding;
            if (!(binding == null || (button = binding.cancelButton) == null)) {
                button.setVisibility(bool.booleanValue() ? 0 : 8);
            }
        }
    }

    public static final void showError(PilotSessionRequestFragment pilotSessionRequestFragment, String str) {
        // Static bridge that lets the server callback reach the instance dialog method.
        pilotSessionRequestFragment.showErrorDialog(str);
    }

    public final void showErrorDialog(String str) {
        // When getContext() returns null, the error is dropped without a dialog.
        Context context = getContext();
        if (context != null) {
            // The single button gets a null listener, so tapping it runs no code in this class.
            new AlertDialogBuilder(context).setMessage(str).setPositiveButton(StringIds.dialogButtonLabel, null).create().show();
        }
    }

    /**
     * The view model is stopped first. The cancel button is then disabled so repeat taps do
     * nothing until onResume enables it again. onCancelCallback runs last, if set.
     */
    public final void cancelRequest() {
        Button button;
        getViewModel().stopRequest();
        SessionRequestBinding binding = this.binding;
        if (!(binding == null || (button = binding.cancelButton) == null)) {
            button.setEnabled(false);
        }
        Function0<Unit> callback = this.onCancelCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onResume() {
        Button button;
        super.onResume();
        SessionRequestBinding binding = this.binding;
        // Enabling here undoes the disable done in cancelRequest, so cancel works again once the
        // fragment is resumed.
        if (!(binding == null || (button = binding.cancelButton) == null)) {
            button.setEnabled(true);
        }
        getViewModel().resumeRequest();
    }
}
