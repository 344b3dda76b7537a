/*
 * Runs the incoming-call screen. onCreate builds a view model keyed by the request id from the
 * intent, inflates the layout, and wires LiveData observers for call state, caller picture and
 * caller name. The decline and accept buttons hand their clicks to the view model. The panorama
 * view is bound in onCreate, resumed in onStart, paused in onStop and shut down in onDestroy, and
 * each start also asks for focus on the accept button. The activity finishes itself once the
 * observed call state is anything but NONE.
 */
package com.ixnevan.pilot.lite.incomingsession;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.pilot.lite.R;

import app.core.BaseActivity;
import app.core.BuildTypeSwitch;
import app.core.CallState;
import app.core.CallViewModelProvider;
import app.core.FeatureFlags;
import app.core.IncomingCallBinding;
import app.core.IncomingCallViewModel;
import app.core.SignalCallbackFactory2;
import app.core.VoiceCommandHelper;

import com.ixnevan.pilot.lite.main.FunctionObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IncomingCallActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any observer, listener or lifecycle callback reads it; the local
     * callback classes reach it through the static getBinding.
     */
    public IncomingCallBinding binding;
    /**
     * Every use is null-checked, so a null from the factory leaves the screen with no observers
     * and turns both clicks into no-ops.
     */
    public IncomingCallViewModel viewModel;
    /**
     * One observer instance for the call-state LiveData, delegating each value to
     * finishOnStateChange.
     */
    public final Observer<CallState> callStateObserver = state -> finishOnStateChange(this, state);

    public static final void finishOnStateChange(IncomingCallActivity incomingCallActivity, CallState state) {
        Intrinsics.checkNotNullParameter(incomingCallActivity, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        // NONE keeps the screen open; any other state closes it, including one delivered as the
        // current value right when observing starts.
        if (state != CallState.NONE) {
            incomingCallActivity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the launching intent carries no request id extra.
        int requestId = getIntent().getIntExtra("EXTRA_REQUEST_ID", 0);
        this.viewModel = CallViewModelProvider.INSTANCE.getFactory().createViewModel(this, requestId, new SignalCallbackFactory2());
        IncomingCallBinding inflate = IncomingCallBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The layout is attached before initRenderer binds the panorama view and before any
        // observer can update the views.
        setContentView(inflate.getRoot());
        VoiceCommandHelper.setup(this);
        initRenderer();
        IncomingCallViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData callState = viewModel.getCallState();
            if (callState != null) {
                // With the activity as lifecycle owner, updates arrive only while it is started
                // and the observer is removed when it is destroyed.
                callState.observe(this, this.callStateObserver);
            }
        }
        IncomingCallViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            // This stream's value is used as the avatar URL in the callback below.
            LiveData statusText = viewModel2.getPictureUrl();
            if (statusText != null) {
                // Loads the account picture whenever a non-blank value arrives
                final class AccountPictureUpdate extends Lambda implements Function1 {
                    public final void update(String str) {
                        // Null or blank values such as "" or "   " are ignored, so whatever
                        // picture is already shown stays in place.
                        if (str != null && !StringsKt.isBlank(str)) {
                            IncomingCallBinding incomingCallBinding = IncomingCallActivity.getBinding(IncomingCallActivity.this);
                            if (incomingCallBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                incomingCallBinding = null;
                            }
                            incomingCallBinding.accountPicture.loadAvatarUrl(str, false);
                        }
                    }

                    public AccountPictureUpdate() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        update((String) value);
                        return Unit.INSTANCE;
                    }
                }
                statusText.observe(this, new FunctionObserver(new AccountPictureUpdate()));
            }
        }
        IncomingCallViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            // Every caller-name value is shown as it arrives.
            LiveData callerName = viewModel3.getCallerName();
            if (callerName != null) {
                final class CallerNameUpdate extends Lambda implements Function1 {
                    public CallerNameUpdate() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        update((String) value);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Unlike the picture update, no blank check is made, so a null or empty name
                     * clears the displayed text.
                     */
                    public final void update(String str) {
                        IncomingCallBinding incomingCallBinding = IncomingCallActivity.getBinding(IncomingCallActivity.this);
                        if (incomingCallBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            incomingCallBinding = null;
                        }
                        incomingCallBinding.displayName.setText(str);
                    }
                }
                callerName.observe(this, new FunctionObserver(new CallerNameUpdate()));
            }
        }
        IncomingCallBinding incomingCallBinding = this.binding;
        if (incomingCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding = null;
        }
        // The localized decline label is prefixed with "hf_use_description|"; the accept button
        // below gets the same prefix.
        incomingCallBinding.decline.setContentDescription("hf_use_description|" + getString(R.string.incoming_session_decline_call));
        IncomingCallBinding incomingCallBinding2 = this.binding;
        if (incomingCallBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding2 = null;
        }
        // The click only calls declineCall when a view model exists; closing the screen is left to
        // the call-state observer.
        incomingCallBinding2.decline.setOnClickListener(view -> onDeclineClick(this, view));
        IncomingCallBinding incomingCallBinding3 = this.binding;
        if (incomingCallBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding3 = null;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only when isFullVersion() is
        // true and otherwise takes no layout space.
        incomingCallBinding3.declineText.setVisibility(FeatureFlags.isFullVersion() ? 0 : 8);
        IncomingCallBinding incomingCallBinding4 = this.binding;
        if (incomingCallBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding4 = null;
        }
        incomingCallBinding4.accept.setContentDescription("hf_use_description|" + getString(R.string.incoming_session_accept_call));
        IncomingCallBinding incomingCallBinding5 = this.binding;
        if (incomingCallBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding5 = null;
        }
        // Like decline, the click only forwards to acceptCall; nothing here finishes the activity.
        incomingCallBinding5.accept.setOnClickListener(view -> onAcceptClick(this, view));
        IncomingCallBinding incomingCallBinding6 = this.binding;
        if (incomingCallBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding6 = null;
        }
        incomingCallBinding6.acceptText.setVisibility(FeatureFlags.isFullVersion() ? 0 : 8);
        IncomingCallBinding incomingCallBinding7 = this.binding;
        if (incomingCallBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding7 = null;
        }
        // Example: "Call" gives "hf_no_number|Call", and an empty result gives "hf_no_number".
        String accessibilityText = VoiceCommandHelper.collectDescription(incomingCallBinding7.getRoot(), "hf_no_number");
        IncomingCallBinding incomingCallBinding8 = this.binding;
        if (incomingCallBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding8 = null;
        }
        // trimEnd removes every trailing '|', so a collected text of "a||" gives "hf_no_number|a".
        incomingCallBinding8.getRoot().setContentDescription(StringsKt.trimEnd("hf_no_number|" + accessibilityText, '|'));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IncomingCallBinding incomingCallBinding = this.binding;
        if (incomingCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding = null;
        }
        // Final release of the panorama view that initRenderer bound; it follows the resume and
        // pause pairs from onStart and onStop.
        incomingCallBinding.panorama.shutdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        IncomingCallBinding incomingCallBinding = this.binding;
        if (incomingCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding = null;
        }
        // Resumed on every start, matched by the pause in onStop.
        incomingCallBinding.panorama.resume();
        // Runs on every start, so focus returns to the accept button each time the screen becomes
        // visible again.
        scheduleFocusAccept();
    }

    @Override
    public void onStop() {
        super.onStop();
        IncomingCallBinding incomingCallBinding = this.binding;
        if (incomingCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding = null;
        }
        // Paused whenever the activity stops being visible and resumed again in onStart.
        incomingCallBinding.panorama.pause();
    }

    public final void initRenderer() {
        IncomingCallBinding incomingCallBinding = this.binding;
        if (incomingCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding = null;
        }
        // Passes this activity for all three parameters of bindViewModel. It is called once, from
        // onCreate, after the layout is attached.
        incomingCallBinding.panorama.bindViewModel(this, this, this);
    }

    public final void focusAcceptButton() {
        IncomingCallBinding incomingCallBinding = this.binding;
        if (incomingCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incomingCallBinding = null;
        }
        ImageView imageView = incomingCallBinding.accept;
        // Making the button focusable in touch mode lets the focus requests succeed even while the
        // device is in touch mode.
        imageView.setFocusableInTouchMode(true);
        imageView.requestFocus();
        // The touch variant also handles the case where the device is in touch mode, so the focus
        // shows either way.
        imageView.requestFocusFromTouch();
    }

    /**
     * Gives BuildTypeSwitch the full focus routine (debug), a no-op (QC) and a plain requestFocus
     * (release); the build type decides which of them runs.
     */
    public final void scheduleFocusAccept() {
        final class AcceptFocusRequest extends Lambda<Object> implements Function0<Object> {
            public AcceptFocusRequest() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IncomingCallBinding incomingCallBinding = IncomingCallActivity.getBinding(IncomingCallActivity.this);
                if (incomingCallBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    incomingCallBinding = null;
                }
                // Returns requestFocus's Boolean, which is false when the button cannot take
                // focus; unlike focusAcceptButton, it does not first make the button focusable in
                // touch mode.
                return incomingCallBinding.accept.requestFocus();
            }
        }
        // FocusAcceptAction is bound to this activity, so running it reaches focusAcceptButton
        // through requestAcceptFocus, while the local class above reaches only requestFocus.
        BuildTypeSwitch.select(new FocusAcceptAction(this), NoOpAction.INSTANCE, null, new AcceptFocusRequest(), 4, null);
    }

    /**
     * Static bridge for FocusAcceptAction, which holds the activity only as an untyped receiver.
     */
    public static final void requestAcceptFocus(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.focusAcceptButton();
    }

    public static final void onDeclineClick(IncomingCallActivity incomingCallActivity, View view) {
        Intrinsics.checkNotNullParameter(incomingCallActivity, "this$0");
        IncomingCallViewModel incomingCallViewModel = incomingCallActivity.viewModel;
        if (incomingCallViewModel != null) {
            incomingCallViewModel.declineCall();
        }
    }

    public static final void onAcceptClick(IncomingCallActivity incomingCallActivity, View view) {
        Intrinsics.checkNotNullParameter(incomingCallActivity, "this$0");
        IncomingCallViewModel incomingCallViewModel = incomingCallActivity.viewModel;
        if (incomingCallViewModel != null) {
            incomingCallViewModel.acceptCall();
        }
    }

    /**
     * Returns the field unchanged, so it is null if read before onCreate assigns it.
     */
    public static final IncomingCallBinding getBinding(IncomingCallActivity incomingCallActivity) {
        return incomingCallActivity.binding;
    }
}
