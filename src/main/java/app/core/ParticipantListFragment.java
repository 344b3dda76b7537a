/*
 * Fragment showing a session's participant list. onCreate reads the session id and side-sheet flag
 * from arguments written by Factory.newInstance, and onCreateView inflates the binding.
 * onViewCreated then fetches the SessionInfoViewModel, sets up the dismiss controls, installs the
 * Compose headline and list, and finally adjusts focusability. The binding exists only between
 * onCreateView and onDestroyView, so every method copies it to a local and does nothing when it is
 * null. Tapping the dismiss icon runs participantListCallback, which the host supplies through
 * setParticipantListCallback.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantListFragment extends Fragment {
    public static final int defaultPadding = 8;

    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    public ParticipantListBinding binding;
    /**
     * Stays 0 when the fragment has no arguments or the key is missing.
     */
    public int sessionId;

    /**
     * Assigned in onViewCreated; readers that find it null throw an uninitialized-property
     * exception.
     */
    public SessionInfoViewModel participantListViewModel;

    /**
     * May remain null, in which case tapping dismiss does nothing.
     */
    public Function0<Unit> participantListCallback;

    /**
     * When true, onViewCreated switches the layout to side-sheet mode.
     */
    public boolean isSideSheet;

    public static final Factory Companion = new Factory(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // These keys must match the ones Factory.newInstance writes, or the defaults 0 and
            // false are used.
            sessionId = bundle2.getInt("FullParticipantListFragment_sessionId", 0);
            isSideSheet = bundle2.getBoolean("FullParticipantListFragment_IsSideSheet");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = ParticipantListBinding.inflate(inflater, viewGroup, false);
        ParticipantListBinding participantListBinding = binding;
        return participantListBinding == null ? null : participantListBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be freed and makes later binding
        // checks skip their work.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        SessionViewModelSource source = SessionViewModelSource.INSTANCE.getViewModelSource();
        int sessionId = this.sessionId;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The view model is fetched again on every view creation, keyed by this fragment, the
        // session id and the context.
        participantListViewModel = source.getSessionInfoViewModel(this, sessionId, context);

        boolean b = isSideSheet;
        if (b) {
            // Side-sheet mode shows the dismiss icon and stretches the container to fill its
            // parent.
            setDismissVisible(true);
            ParticipantListBinding participantListBinding = binding;
            if (participantListBinding != null) {
                participantListBinding.container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView imageView = participantListBinding.fullParticipantListDismiss;

                SessionInfoViewModel participantListViewModel = this.participantListViewModel;
                if (participantListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participantListViewModel");
                    participantListViewModel = null;
                }

                VoiceCommandHelper voiceCommandHelper = participantListViewModel.getVoiceCommandHelper();
                String map = getResources().getString(StringResources.dismissLabel);
                Intrinsics.checkNotNullExpressionValue(map, "getString(...)");
                // The dismiss icon's accessibility label is the dismiss string run through the
                // voice command helper's localization.
                imageView.setContentDescription(voiceCommandHelper.localize(map));
                TextView textView = participantListBinding.fullParticipantListDismissText;

                SessionInfoViewModel participantListViewModel2 = this.participantListViewModel;
                if (participantListViewModel2 != null) {
                    // The field is read again here; if it is null the call below throws, so the
                    // stale local is never used.
                    participantListViewModel = participantListViewModel2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("participantListViewModel");
                }

                boolean n = participantListViewModel.getVoiceCommandHelper().isVoiceCommandEnabled();
                // 0 is VISIBLE and 8 is GONE, so the dismiss text appears only when voice commands
                // are enabled.
                textView.setVisibility(n ? 0 : 8);
                // The empty listener makes the container clickable, so taps inside it are consumed
                // rather than passing to views behind it.
                participantListBinding.container.setOnClickListener(view1 -> ParticipantListFragment.onContentClick(view1));
            }

        }

        ParticipantListBinding participantListBinding2 = binding;
        if (participantListBinding2 != null) {
            ImageView imageView2 = participantListBinding2.fullParticipantListDismiss;
            if (imageView2 != null) {
                // Unlike the side-sheet setup, this listener is installed in both modes.
                imageView2.setOnClickListener(view1 -> ParticipantListFragment.onDismissClick(ParticipantListFragment.this, view1));
            }
        }

        ParticipantListBinding participantListBinding3 = binding;
        if (participantListBinding3 != null) {
            ComposeView composeView = participantListBinding3.fullParticipantListHeadline;
            if (composeView != null) {
                composeView.setContent(FragmentSingletons.INSTANCE.getHeadlineContent());
            }
        }

        ParticipantListBinding participantListBinding4 = binding;
        if (participantListBinding4 != null) {
            ComposeView composeView2 = participantListBinding4.contentView;
            if (composeView2 != null) {
                // Key 1426823336 matches the trace key inside ComposeContent; the lambda captures
                // this fragment for the view model lookup.
                composeView2.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1426823336, true, new ComposeContent(ParticipantListFragment.this)));
            }
        }

        // Runs last so focus rules apply to views that are already configured.
        updateDismissViews();
    }

    /**
     * Only the dismiss icon may become focusable; its text and the headline are always made
     * non-focusable.
     */
    public final void updateDismissViews() {
        ParticipantListBinding participantListBinding = binding;
        if (participantListBinding != null) {
            ImageView dismissView = participantListBinding.fullParticipantListDismiss;
            Intrinsics.checkNotNullExpressionValue(dismissView, "fullParticipantListDismiss");
            this.setFocusableForNavigation(dismissView, true);

            TextView dismissTextView = participantListBinding.fullParticipantListDismissText;
            Intrinsics.checkNotNullExpressionValue(dismissTextView, "fullParticipantListDismissText");
            this.setFocusableForNavigation(dismissTextView, false);

            ComposeView headlineView = participantListBinding.fullParticipantListHeadline;
            Intrinsics.checkNotNullExpressionValue(headlineView, "fullParticipantListHeadline");
            this.setFocusableForNavigation(headlineView, false);
        }
    }

    // Touch devices without a navigation controller never make the view focusable.
    public final void setFocusableForNavigation (View view, boolean focusable) {
        boolean defaultValue = false;
        boolean result = defaultValue;

        // A false argument always ends non-focusable. With true: touchscreen FINGER (3) and
        // navigation NONAV (1) set focusable to true, so the result is false; a NOTOUCH (1) device
        // keeps focusable false, so the result is true.
        if (focusable) {
            Configuration configuration = view.getContext().getResources().getConfiguration();
            focusable = defaultValue;
            if (configuration.touchscreen != 1) {
                focusable = defaultValue;
                if (configuration.navigation == 1) {
                    focusable = true;
                }
            }

            result = focusable ^ true;
        }

        view.setFocusable(result);
    }

    /**
     * Changes only the dismiss icon, using VISIBLE (0) or GONE (8), and does nothing without a
     * binding.
     */
    public final void setDismissVisible(boolean visible) {
        View imageView;
        if (visible) {
            ParticipantListBinding participantListBinding = binding;
            imageView = participantListBinding == null ? null : participantListBinding.fullParticipantListDismiss;
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        } else {
            ParticipantListBinding participantListBinding2 = binding;
            imageView = participantListBinding2 == null ? null : participantListBinding2.fullParticipantListDismiss;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
    }

    /**
     * Replaces any earlier callback; a null argument is rejected with an exception.
     */
    public final void setParticipantListCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "_participantListCallback");
        participantListCallback = callback;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Use this instead of the bare constructor so that onCreate finds its arguments.
         */
        public final ParticipantListFragment newInstance(int sessionId, boolean isSideSheet) {
            // Create Bundle
            Bundle bundle = new Bundle(2);
            bundle.putInt("FullParticipantListFragment_sessionId", sessionId);
            bundle.putBoolean("FullParticipantListFragment_IsSideSheet", isSideSheet);

            // Create Fragment and set arguments
            ParticipantListFragment f = new ParticipantListFragment();
            f.setArguments(bundle);
            return f;
        }

        /**
         * Delegates to the no-argument constructor; Companion is built through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor used by ParticipantListContent; returns null before onViewCreated runs.
     */
    public static final SessionInfoViewModel getParticipantListViewModel$p(final ParticipantListFragment participantListFragment) {
       return participantListFragment.participantListViewModel;
    }

    public static final void onContentClick(final View view) {
    }

    /**
     * Does nothing when no callback has been set; the view argument is ignored.
     */
    public static final void onDismissClick(final ParticipantListFragment participantListFragment, final View view) {
        Intrinsics.checkNotNullParameter(participantListFragment, "");
        Function0<Unit> participantListCallback = participantListFragment.participantListCallback;
        if (participantListCallback != null) {
            participantListCallback.invoke();
        }
    }

}
