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

import app.core.bs1;
import app.core.ns1;
import app.core.xe0;
import app.core.zl1;

/**
 * Starts a session request from its arguments, wires the connect and cancel buttons, and shows a
 * dialog for some server result codes.
 */
public final class PilotSessionRequestFragment extends Fragment {
    public static final Factory factory = new Factory(null);
    public SessionRequestBinding binding;
    public NoArgFunction<UnitValue> onCancelCallback;
    public final bs1 viewModelLazy;
    public final IPilotSessionRequestServerSignalCallback serverRequestCallback;

    public PilotSessionRequestFragment() {
        // Creates the view model lazily on first access.
        final class ViewModelLoader extends ArityLambda<SessionRequestViewModel> implements NoArgFunction<SessionRequestViewModel> {
            public ViewModelLoader() {
                super(0);
            }

            @Override
            public final SessionRequestViewModel invoke() {
                return ViewModelLocator.instance.factory().createSessionRequestViewModel(PilotSessionRequestFragment.this);
            }
        }
        this.viewModelLazy = ns1.a(new ViewModelLoader());
        this.serverRequestCallback = new IPilotSessionRequestServerSignalCallback() {
            @Override
            public void OnCallback(ResultCode value) {
                zl1.f(value, "value");
                // Only these three result codes show an error dialog; every other code is ignored.
                switch (value) {
                    case ConfigurationNotAvailable: {
                        PilotSessionRequestFragment fragment = PilotSessionRequestFragment.this;
                        String message = fragment.getString(StringIds.configurationNotAvailableMessage);
                        zl1.e(message, "getString(...)");
                        PilotSessionRequestFragment.showError(fragment, message);
                        break;
                    }
                    case InternalError: {
                        PilotSessionRequestFragment fragment = PilotSessionRequestFragment.this;
                        String message = fragment.getString(StringIds.internalErrorMessage);
                        zl1.e(message, "getString(...)");
                        PilotSessionRequestFragment.showError(fragment, message);
                        break;
                    }
                    case PartnerNotAvailable: {
                        PilotSessionRequestFragment fragment = PilotSessionRequestFragment.this;
                        String message = fragment.getString(StringIds.partnerNotAvailableMessage);
                        zl1.e(message, "getString(...)");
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

        /**
         * The id travels in the arguments under "sessionRequestConfigId", and onViewCreated reads
         * it from there.
         */
        public final PilotSessionRequestFragment newInstance(String sessionRequestConfigId) {
            zl1.f(sessionRequestConfigId, "sessionRequestConfigId");
            PilotSessionRequestFragment pilotSessionRequestFragment = new PilotSessionRequestFragment();
            Bundle bundle = new Bundle();
            bundle.putString("sessionRequestConfigId", sessionRequestConfigId);
            pilotSessionRequestFragment.W1(bundle);
            return pilotSessionRequestFragment;
        }

        public Factory(xe0 marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        zl1.f(layoutInflater, "inflater");
        // binding is non-null only between here and T0, which clears it. So every later use checks
        // it for null first.
        SessionRequestBinding inflated = SessionRequestBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflated;
        if (inflated != null) {
            return inflated.getRoot();
        }
        return null;
    }

    @Override
    public void T0() {
        super.T0();
        this.binding = null;
    }

    public final SessionRequestViewModel getViewModel() {
        return (SessionRequestViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Button button;
        Button button2;
        Button button3;
        zl1.f(view, "view");
        super.onViewCreated(view, bundle);
        // The callback is registered again each time the view is created.
        getViewModel().registerResultCallback(this.serverRequestCallback);
        Bundle arguments = L();
        if (arguments != null) {
            String configId = arguments.getString("sessionRequestConfigId");
            if (configId != null) {
                Bundle arguments2 = L();
                if (arguments2 != null) {
                    // The id is removed once read, so a request starts at most once per arguments
                    // bundle even if onViewCreated runs again.
                    arguments2.remove("sessionRequestConfigId");
                }
                getViewModel().startSessionRequest(configId);
            }
        }
        SessionRequestBinding binding1 = this.binding;
        if (!(binding1 == null || (button3 = binding1.connectButton) == null)) {
            SessionRequestViewModel viewModel = getViewModel();
            String description = getString(StringIds.connectDescription);
            zl1.e(description, "getString(...)");
            button3.setContentDescription(viewModel.contentDescriptionFor(description));
        }
        SessionRequestBinding binding2 = this.binding;
        if (!(binding2 == null || (button2 = binding2.connectButton) == null)) {
            // The lambdas capture this fragment; the static handlers take it as an explicit
            // argument.
            button2.setOnClickListener(clicked -> onConnectClick(this, clicked));
        }
        SessionRequestBinding binding3 = this.binding;
        if (!(binding3 == null || (button = binding3.cancelButton) == null)) {
            button.setOnClickListener(clicked -> onCancelClick(this, clicked));
        }
        // Despite its name, updateConnectVisibility shows or hides the cancel button, not the
        // connect button.
        getViewModel().cancelVisible().observe(t0(), visible -> updateConnectVisibility(this, visible));
    }

    public static final void onConnectClick(PilotSessionRequestFragment pilotSessionRequestFragment, View view) {
        zl1.f(pilotSessionRequestFragment, "this$0");
        pilotSessionRequestFragment.getViewModel().connect();
    }

    public static final void onCancelClick(PilotSessionRequestFragment pilotSessionRequestFragment, View view) {
        zl1.f(pilotSessionRequestFragment, "this$0");
        pilotSessionRequestFragment.cancelRequest();
    }

    public static final void updateConnectVisibility(PilotSessionRequestFragment pilotSessionRequestFragment, Boolean bool) {
        Button button;
        zl1.f(pilotSessionRequestFragment, "this$0");
        // A null value leaves the visibility as it is.
        if (bool != null) {
            SessionRequestBinding binding = pilotSessionRequestFragment.binding;
            if (!(binding == null || (button = binding.cancelButton) == null)) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
                button.setVisibility(bool.booleanValue() ? 0 : 8);
            }
        }
    }

    public static final void showError(PilotSessionRequestFragment pilotSessionRequestFragment, String str) {
        pilotSessionRequestFragment.showErrorDialog(str);
    }

    public final void showErrorDialog(String str) {
        // When N() returns null, the error is dropped without a dialog.
        Context context = N();
        if (context != null) {
            new AlertDialogBuilder(context).setMessage(str).setPositiveButton(StringIds.dialogButtonLabel, null).create().show();
        }
    }

    /**
     * The view model is stopped first. The cancel button is then disabled so repeat taps do
     * nothing until h1 enables it again. onCancelCallback runs last, if set.
     */
    public final void cancelRequest() {
        Button button;
        getViewModel().stopRequest();
        SessionRequestBinding binding = this.binding;
        if (!(binding == null || (button = binding.cancelButton) == null)) {
            button.setEnabled(false);
        }
        NoArgFunction<UnitValue> callback = this.onCancelCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void h1() {
        Button button;
        super.h1();
        SessionRequestBinding binding = this.binding;
        if (!(binding == null || (button = binding.cancelButton) == null)) {
            // This undoes the disable done in cancelRequest before the request resumes.
            button.setEnabled(true);
        }
        getViewModel().resumeRequest();
    }
}
