/*
 * Shows a marking introduction in a fragment whose view holds an image, a text and a Compose host.
 * onViewCreated fetches the view model from ServiceLocator, and observeInfoProvider then
 * subscribes eight fixed observer fields to the current InfoProvider's LiveData under the view
 * lifecycle. Those observers toggle visibility, set the title, open dialogs, or hand intro steps
 * to the view model and the Compose host. A provider set through replaceInfoProvider is observed
 * only by the next observeInfoProvider call, which onViewCreated makes. binding exists only
 * between onCreateView and onDestroyView, and every view helper does nothing without it.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MarkingIntroFragment extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    public ArInfoBinding binding;
    /**
     * Assigned in onViewCreated; an observer or method that reaches it before then throws through
     * throwUninitializedPropertyAccessException.
     */
    public MarkingIntroductionViewModel instructionsViewModel;
    /**
     * Run by the cancel dialog's button; stays null until setConfirmCallback is called.
     */
    public Function0<Unit> confirmCallback;
    /**
     * Set only through replaceInfoProvider; while it is null, nothing is observed and step
     * selections are not forwarded.
     */
    public InfoProvider infoProvider;
    /**
     * Each observer lives in a final field so replaceInfoProvider can remove the very instance
     * that was registered; the Boolean is unboxed, so a null value would throw.
     */
    public final Observer<Boolean> imageTextObserver = visible -> {
        if (visible) {
            MarkingIntroFragment.this.showImage();
            MarkingIntroFragment.this.showText();
        } else {
            MarkingIntroFragment.this.hideImage();
            MarkingIntroFragment.this.hideText();
        }
    };
    /**
     * SHOW starts the intro with only the POINTER step, CANCEL cancels that step, and any other
     * value is ignored.
     */
    public final Observer<InfoProvider.MarkingEvent> pointerObserver = it -> {
        if (it == InfoProvider.MarkingEvent.SHOW) {
            MarkingIntroFragment.this.showMarkingIntro(CollectionsKt.listOf(IntroStep.POINTER));
        } else if (it == InfoProvider.MarkingEvent.CANCEL) {
            MarkingIntroductionViewModel markingIntroductionViewModel = MarkingIntroFragment.this.instructionsViewModel;
            if (markingIntroductionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                markingIntroductionViewModel = null;
            }
            markingIntroductionViewModel.cancelIntroSteps(IntroStep.POINTER);
        }
    };
    public final Observer<InfoProvider.MarkingEvent> arrowObserver = it -> {
        if (it == InfoProvider.MarkingEvent.SHOW) {
            MarkingIntroFragment.this.showMarkingIntro(CollectionsKt.listOf(IntroStep.ARROW));
        } else if (it == InfoProvider.MarkingEvent.CANCEL) {
            MarkingIntroductionViewModel markingIntroductionViewModel = MarkingIntroFragment.this.instructionsViewModel;
            if (markingIntroductionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                markingIntroductionViewModel = null;
            }
            markingIntroductionViewModel.cancelIntroSteps(IntroStep.ARROW);
        }
    };
    /**
     * SHOW queues DRAW followed by SHAPE, but CANCEL cancels only DRAW.
     */
    public final Observer<InfoProvider.MarkingEvent> drawObserver = it -> {
        if (it == InfoProvider.MarkingEvent.SHOW) {
            MarkingIntroFragment.this.showMarkingIntro(CollectionsKt.listOf(new IntroStep[]{IntroStep.DRAW, IntroStep.SHAPE}));
        } else if (it == InfoProvider.MarkingEvent.CANCEL) {
            MarkingIntroductionViewModel markingIntroductionViewModel = MarkingIntroFragment.this.instructionsViewModel;
            if (markingIntroductionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                markingIntroductionViewModel = null;
            }
            markingIntroductionViewModel.cancelIntroSteps(IntroStep.DRAW);
        }
    };
    public final Observer<Event<Unit>> infoDialogObserver = it -> {
        // Acts only when getContentIfNotHandled returns non-null content; the two dialog observers
        // below follow the same check.
        if (it.getContentIfNotHandled() != null) {
            MarkingIntroFragment.this.showInfoDialog();
        }
    };
    public final Observer<Event<Unit>> cancelDialogObserver = it -> {
        if (it.getContentIfNotHandled() != null) {
            MarkingIntroFragment.this.showCancelDialog();
        }
    };
    public final Observer<Event<Unit>> introDismissObserver = it -> {
        if (it.getContentIfNotHandled() != null) {
            MarkingIntroFragment.this.onMarkingDismissed();
        }
    };
    /**
     * The Integer is unboxed and passed on to setTitleText as a string resource id.
     */
    public final Observer<Integer> titleObserver = MarkingIntroFragment.this::setTitleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = ArInfoBinding.inflate(inflater, container, false);
        ArInfoBinding arInfoBinding = this.binding;
        if (arInfoBinding != null) {
            return arInfoBinding.getRoot();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so no view reference outlives the view; the show, hide and title
        // helpers then do nothing.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched with this fragment passed in, and again on every view
        // recreation before observers are registered.
        this.instructionsViewModel = ServiceLocator.Companion.getInstance().getMarkingInstructionsViewModel(this);
        observeInfoProvider();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Detach and re-attach so the view is rebuilt for the new configuration.
        getParentFragmentManager().beginTransaction().detach(this).commit();
        // Attaching runs onCreateView and onViewCreated again, re-registering observers, while the
        // detach first lets LiveData drop observers tied to the old view lifecycle.
        getParentFragmentManager().beginTransaction().attach(this).commit();
    }

    public final void observeInfoProvider() {
        LiveData<Boolean> imageTextVisible;
        LiveData<InfoProvider.MarkingEvent> arrowState;
        LiveData<InfoProvider.MarkingEvent> drawState;
        LiveData<InfoProvider.MarkingEvent> pointerState;
        LiveData<Event<Unit>> cancelDialog;
        LiveData<Event<Unit>> showInfoDialog;
        LiveData<Event<Unit>> introDismiss;
        LiveData<Integer> title;
        InfoProvider infoProvider = this.infoProvider;
        // Observing with the view lifecycle owner means updates arrive only while the view is at
        // least started, and the observer is removed when the view is destroyed; a null provider
        // or getter result skips that subscription.
        if (infoProvider != null && (imageTextVisible = infoProvider.getImageTextVisible()) != null) {
            imageTextVisible.observe(getViewLifecycleOwner(), this.imageTextObserver);
        }
        InfoProvider infoProvider2 = this.infoProvider;
        if (infoProvider2 != null && (arrowState = infoProvider2.getArrowState()) != null) {
            arrowState.observe(getViewLifecycleOwner(), this.arrowObserver);
        }
        InfoProvider infoProvider3 = this.infoProvider;
        if (infoProvider3 != null && (pointerState = infoProvider3.getPointerState()) != null) {
            pointerState.observe(getViewLifecycleOwner(), this.pointerObserver);
        }
        InfoProvider infoProvider4 = this.infoProvider;
        if (infoProvider4 != null && (drawState = infoProvider4.getDrawState()) != null) {
            drawState.observe(getViewLifecycleOwner(), this.drawObserver);
        }
        InfoProvider infoProvider5 = this.infoProvider;
        if (infoProvider5 != null && (showInfoDialog = infoProvider5.getShowInfoDialog()) != null) {
            showInfoDialog.observe(getViewLifecycleOwner(), this.infoDialogObserver);
        }
        InfoProvider infoProvider6 = this.infoProvider;
        if (infoProvider6 != null && (cancelDialog = infoProvider6.getCancelDialog()) != null) {
            cancelDialog.observe(getViewLifecycleOwner(), this.cancelDialogObserver);
        }
        InfoProvider infoProvider7 = this.infoProvider;
        if (infoProvider7 != null && (introDismiss = infoProvider7.getIntroDismiss()) != null) {
            introDismiss.observe(getViewLifecycleOwner(), this.introDismissObserver);
        }
        InfoProvider infoProvider8 = this.infoProvider;
        if (infoProvider8 != null && (title = infoProvider8.getTitle()) != null) {
            title.observe(getViewLifecycleOwner(), this.titleObserver);
        }
    }

    public final void replaceInfoProvider(InfoProvider infoProvider) {
        LiveData<Boolean> imageTextVisible;
        LiveData<InfoProvider.MarkingEvent> arrowState;
        LiveData<InfoProvider.MarkingEvent> pointerState;
        LiveData<InfoProvider.MarkingEvent> drawState;
        LiveData<Event<Unit>> showInfoDialog;
        LiveData<Event<Unit>> cancelDialog;
        LiveData<Event<Unit>> introDismiss;
        LiveData<Integer> title;
        // A null argument throws before any observer is removed.
        Intrinsics.checkNotNullParameter(infoProvider, "infoProvider");
        InfoProvider infoProvider2 = this.infoProvider;
        // Unhooks every observer from the outgoing provider; when no provider was set before, all
        // eight checks are skipped.
        if (!(infoProvider2 == null || (imageTextVisible = infoProvider2.getImageTextVisible()) == null)) {
            imageTextVisible.removeObserver(this.imageTextObserver);
        }
        InfoProvider infoProvider3 = this.infoProvider;
        if (!(infoProvider3 == null || (arrowState = infoProvider3.getArrowState()) == null)) {
            arrowState.removeObserver(this.arrowObserver);
        }
        InfoProvider infoProvider4 = this.infoProvider;
        if (!(infoProvider4 == null || (pointerState = infoProvider4.getPointerState()) == null)) {
            pointerState.removeObserver(this.pointerObserver);
        }
        InfoProvider infoProvider5 = this.infoProvider;
        if (!(infoProvider5 == null || (drawState = infoProvider5.getDrawState()) == null)) {
            drawState.removeObserver(this.drawObserver);
        }
        InfoProvider infoProvider6 = this.infoProvider;
        if (!(infoProvider6 == null || (showInfoDialog = infoProvider6.getShowInfoDialog()) == null)) {
            showInfoDialog.removeObserver(this.infoDialogObserver);
        }
        InfoProvider infoProvider7 = this.infoProvider;
        if (!(infoProvider7 == null || (cancelDialog = infoProvider7.getCancelDialog()) == null)) {
            cancelDialog.removeObserver(this.cancelDialogObserver);
        }
        InfoProvider infoProvider8 = this.infoProvider;
        if (!(infoProvider8 == null || (introDismiss = infoProvider8.getIntroDismiss()) == null)) {
            introDismiss.removeObserver(this.introDismissObserver);
        }
        InfoProvider infoProvider9 = this.infoProvider;
        if (!(infoProvider9 == null || (title = infoProvider9.getTitle()) == null)) {
            title.removeObserver(this.titleObserver);
        }
        // Only stored here; its LiveData reaches the fragment after observeInfoProvider runs.
        this.infoProvider = infoProvider;
    }

    public final void showMarkingIntro(List<? extends IntroStep> introSteps) {
        MarkingIntroductionViewModel markingIntroductionViewModel = this.instructionsViewModel;
        if (markingIntroductionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
            markingIntroductionViewModel = null;
        }
        // The steps are stored in the view model, which is the object handed to the composable
        // below.
        markingIntroductionViewModel.setIntroSteps(introSteps);
        ComposeView composeView;
        ArInfoBinding arInfoBinding = this.binding;
        if (!(arInfoBinding == null || (composeView = arInfoBinding.composeView) == null)) {
            // Ties disposal of the composition to the view lifecycle, so it ends when the view is
            // destroyed.
            composeView.setViewCompositionStrategy(
                new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getViewLifecycleOwner()));
            // Each call replaces any earlier content of the Compose host; without a binding the
            // steps are still stored but nothing is shown.
            composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -2122031686,
                    true,
                    new Function2() {
                        public final void invoke(Composer composer, int i) {
                            // Skip when the composer reports nothing has changed.
                            if ((i & 11) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                        -2122031686,
                                        i,
                                        -1,
                                        "com.ixnevan.pilotpresenterlib.fragment.ArInfoFragment.showMarkingIntro.<anonymous>.<anonymous> (ArInfoFragment.kt:154)");
                                }
                                // The field is read at each composition rather than captured when
                                // showMarkingIntro runs.
                                MarkingIntroductionViewModel markingIntroductionViewModel2 = MarkingIntroFragment.this.instructionsViewModel;
                                if (markingIntroductionViewModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                                    markingIntroductionViewModel2 = null;
                                }
                                // MarkingStepCallback carries a step chosen in the composable back
                                // to the info provider.
                                MarkingIntroductionViewKt.MarkingIntroduction(
                                    markingIntroductionViewModel2,
                                    null,
                                    new MarkingStepCallback(MarkingIntroFragment.this),
                                    composer,
                                    8,
                                    2);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }));
        }
    }

    /**
     * Reached through introDismissObserver, and advances the view model with onNextClicked.
     */
    public void onMarkingDismissed() {
        MarkingIntroductionViewModel markingIntroductionViewModel = this.instructionsViewModel;
        if (markingIntroductionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
            markingIntroductionViewModel = null;
        }
        markingIntroductionViewModel.onNextClicked();
    }

    public final void setTitleText(int title) {
        TextView textView;
        ArInfoBinding arInfoBinding = this.binding;
        if (!(arInfoBinding == null || (textView = arInfoBinding.textView) == null)) {
            // setText(int) looks the value up as a string resource, so it must be a valid resource
            // id.
            textView.setText(title);
        }
    }

    public final void showInfoDialog() {
        // getContext() returns null when the fragment is not attached, and then no dialog is
        // shown.
        Context currentContext = getContext();
        if (currentContext != null) {
            new AlertDialogBuilder(currentContext)
                .setTitle(getString(StringIds.infoTitle))
                .setMessage(getString(StringIds.infoMessage))
                .setPositiveButton(StringIds.positiveButton, null)
                .create()
                .show();
        }
    }

    public final void showCancelDialog() {
        Context currentContext = getContext();
        if (currentContext != null) {
            // The only button set here runs onCancelClicked, which invokes confirmCallback.
            new AlertDialogBuilder(currentContext)
                .setMessage(getString(StringIds.cancelMarkingMessage))
                .setPositiveButton(
                    StringIds.positiveButton,
                    (dialog, which) -> {
                        MarkingIntroFragment.onCancelClicked(
                            MarkingIntroFragment.this, dialog, which);
                    })
                .setCancelable(false)
                .create()
                .show();
        }
    }

    public static final void onCancelClicked(
        MarkingIntroFragment this$0,
        DialogInterface dialog,
        int which) {
        // dialog and which are unused, and nothing happens if setConfirmCallback was never called.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> callback2 = this$0.confirmCallback;
        if (callback2 != null) {
            callback2.invoke();
        }
    }

    public static final InfoProvider getInfoProvider(MarkingIntroFragment fragment) {
        // Static accessor used by MarkingStepCallback; returns null while no provider is set.
        return fragment.infoProvider;
    }

    public final void setConfirmCallback(Function0<Unit> callback) {
        // Rejects null, and a later call replaces the earlier callback.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.confirmCallback = callback;
    }

    public final void showImage() {
        ImageView imageView;
        ArInfoBinding arInfoBinding = this.binding;
        if (!(arInfoBinding == null || (imageView = arInfoBinding.imageView) == null)) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public final void showText() {
        TextView textView;
        ArInfoBinding arInfoBinding = this.binding;
        if (!(arInfoBinding == null || (textView = arInfoBinding.textView) == null)) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideImage() {
        ImageView imageView;
        ArInfoBinding arInfoBinding = this.binding;
        if (!(arInfoBinding == null || (imageView = arInfoBinding.imageView) == null)) {
            // GONE takes the view out of layout rather than only hiding it; VISIBLE in the show
            // helpers restores it.
            imageView.setVisibility(View.GONE);
        }
    }

    public final void hideText() {
        TextView textView;
        ArInfoBinding arInfoBinding = this.binding;
        if (!(arInfoBinding == null || (textView = arInfoBinding.textView) == null)) {
            textView.setVisibility(View.GONE);
        }
    }
}
