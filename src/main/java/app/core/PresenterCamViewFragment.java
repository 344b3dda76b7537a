/*
 * Hosts a live camera presenter screen. It reads the session id and three flags from its
 * arguments, then onViewCreated builds the Compose toolbars, the chat preview, the file-transfer
 * root folder, the recording-request dialog hook, the help descriptions and the camera child
 * fragment. The toolbar view models report user actions through listener fields, and the fragment
 * forwards these to the PresenterView in cameraPresenter or turns them into child-fragment
 * transactions in the presenter, session and permission slots. The bt35eConnected flag chooses
 * between PresenterFragment2 with DefaultRendererFactory and PresenterFragment with
 * AltRendererFactory. Opening stored files is driven by an event LiveData observed on each resume
 * and goes through a headless PermissionsFragment when storage permission is needed.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;
import com.ixnevan.pilotpresenterlib.ui.ChatPreviewTextView;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import com.ixnevan.pilot.lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PresenterCamViewFragment extends Fragment implements BackPressHandler, PermissionsFragment.PermissionListener {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_SPAN_COUNT = 8;

    public final FeatureState featureFlags = FeatureState.Companion.getInstance();

    /**
     * Read once when the fragment object is built, so later flag changes do not affect this
     * instance; it sizes the camera container and is passed to both camera fragment types.
     */
    public final boolean hasFeatureFlag = featureFlags.presenterFeature().isEnabled();

    /**
     * Stays 0 when no arguments are set; must be set before the lazy view models are first read,
     * because their initializers capture it at that moment.
     */
    public int sessionId;
    public boolean isBt35eConnected;
    public boolean isMirrorModeActive;
    public boolean allowLocalMarkers;

    /**
     * Found or created by ensureCameraFragment; while it is null, start, pause, resume, stop and
     * HD changes are dropped.
     */
    public PresenterView cameraPresenter;
    public final BluetoothHelper permissionHelper = new BluetoothHelper();

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can fire after the view is
     * gone check it for null.
     */
    public PresenterCamViewBinding binding;
    /**
     * Created in initToolbar; presenterListener checks it for null because the camera fragment may
     * call back before or without it.
     */
    public CamViewPresenter camViewPresenter;

    /**
     * Created on the first getSessionModel call, from onResume or the storage-opening path, not at
     * construction.
     */
    public final Lazy sessionModel = LazyKt.lazy(new FileTransferInitializer());
    public final Lazy sessionRecordingViewModel = LazyKt.lazy(new RecordingInitializer());

    /**
     * Registered by registerRecordingCallback. On a recording permission request it shows a dialog
     * that cannot be cancelled, so the user must accept or decline, and either answer goes back
     * through confirmRecordingRequest. Nothing is shown while the fragment has no context.
     */
    public final VoidSignalCallbackImpl viewModelCallback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            Context context = PresenterCamViewFragment.this.getContext();
            if (context != null) {
                PresenterCamViewFragment fp = PresenterCamViewFragment.this;
                Dialog dialog = new AlertDialogBuilder(context).setMessage(R.string.recording_request_message).setNegativeButton(R.string.recording_request_decline, (dialogInterface, which) -> fp.getSessionRecordingViewModel().confirmRecordingRequest(false)).setPositiveButton(R.string.recording_request_accept, (dialogInterface, which) -> fp.getSessionRecordingViewModel().confirmRecordingRequest(true)).setCancelable(false).create();
                dialog.show();
            }
        }
    };

    /**
     * Given to the camera PresenterView as its ToolbarViewUpdater: setVisible is forwarded to
     * camViewPresenter as an orientation change and also resizes the camera container, and HD
     * changes go to the same presenter.
     */
    public final ToolbarViewUpdater presenterListener = new ToolbarViewUpdater() {
        @Override
        public void setVisible(boolean enabled) {
            ConstraintLayout.LayoutParams constraintParams;
            float percent;
            CamViewPresenter presenter = camViewPresenter;
            if (presenter != null) {
                presenter.onOrientationChanged(enabled);
            }
            // The camera container shrinks to a quarter when the feature flag is set and the toggle is off.
            int scaled = hasFeatureFlag && !enabled ? 1 : 0;
            PresenterCamViewBinding viewBinding = binding;
            ViewGroup.LayoutParams layoutParams;
            if (viewBinding != null) {
                FrameLayout container = viewBinding.cameraContainer;
                if (container != null) {
                    layoutParams = container.getLayoutParams();
                } else {
                    layoutParams = null;
                }
            } else {
                layoutParams = null;
            }
            // Only ConstraintLayout params carry the percent fields; any other params type, or a
            // missing binding or container, leaves the size untouched.
            constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintParams != null) {
                if (scaled != 0) {
                    percent = 0.25f;
                } else {
                    percent = 1.0f;
                }
                // Value 2 is ConstraintLayout's percent mode for match-constraint sizing, which
                // makes the percent fields take effect; width and height share the value, so 0.25
                // gives 25% of the constrained width and 25% of the constrained height.
                constraintParams.matchConstraintDefaultWidth = 2;
                constraintParams.matchConstraintDefaultHeight = 2;
                constraintParams.matchConstraintPercentWidth = percent;
                constraintParams.matchConstraintPercentHeight = percent;
            }
        }

        @Override
        public void onHdChanged(boolean enabled) {
            CamViewPresenter presenter = camViewPresenter;
            if (presenter != null) {
                presenter.onHdChanged(enabled);
            }
        }
    };

    /**
     * Actions from the session toolbar's CamViewPresenter: recording updates reach either camera
     * fragment type, a recording pause reaches only PresenterFragment, and stop, pause and HD go
     * to cameraPresenter.
     */
    public final CamViewPresenter.Listener camViewListener = new CamViewPresenter.Listener() {
        @Override
        public void onUpdateRecordingRequested() {
            updateRecordingFragment();
        }

        @Override
        public void onPauseRecordingRequested() {
            pauseRecordingFragment();
        }

        @Override
        public void onStopRequested() {
            stopPresenter();
        }

        @Override
        public void onHdToggled(boolean hdActive) {
            PresenterView presenterView = cameraPresenter;
            if (presenterView != null) {
                presenterView.setHdActive(hdActive);
            }
        }

        @Override
        public void onPauseRequested() {
            pausePresenter();
        }
    };

    /**
     * Start and resume actions from the notes toolbar, which exists only when local markers are
     * allowed.
     */
    public final NotesToolbarViewModel.Listener notesListener = new NotesToolbarViewModel.Listener() {
        @Override
        public void onStartRequested() {
            startPresenter();
        }

        @Override
        public void onResumeRequested() {
            resumePresenter();
        }
    };

    /**
     * Opens the participant list in the session container when the remote toolbar asks for it.
     */
    public final RemoteToolbarViewModel.Listener permissionListener = new RemoteToolbarViewModel.Listener() {
        @Override
        public void onShowContainerRequested() {
            showSessionContainer();
        }
    };

    @Override
    public boolean handleBackPressed() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.presenter_container);
        if (fragment instanceof PresenterView) {
            ((PresenterView) fragment).stopPresenter();
            return true;
        }
        return false;
    }

    /**
     * Lazy initializer for sessionModel; it reads sessionId on first access.
     */
    private final class FileTransferInitializer extends Lambda<ClassicalFileTransferViewModel> implements Function0<ClassicalFileTransferViewModel> {
        FileTransferInitializer() {
            super(0);
        }

        @Override
        public final ClassicalFileTransferViewModel invoke() {
            PresenterCamViewFragment fp = PresenterCamViewFragment.this;
            return SessionViewModelSource.INSTANCE.source.getClassicalFileTransferViewModel(fp, fp.sessionId);
        }
    }

    /**
     * Lazy initializer for sessionRecordingViewModel; its first access is
     * registerRecordingCallback in onViewCreated, after sessionId has been read.
     */
    private final class RecordingInitializer extends Lambda<ISessionRecordingPilotServerViewModel> implements Function0<ISessionRecordingPilotServerViewModel> {
        RecordingInitializer() {
            super(0);
        }

        @Override
        public final ISessionRecordingPilotServerViewModel invoke() {
            PresenterCamViewFragment fp = PresenterCamViewFragment.this;
            return SessionViewModelSource.INSTANCE.source.getSessionRecordingViewModel(fp, fp.sessionId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment manager attaches the
        // returned root itself.
        PresenterCamViewBinding viewBinding = PresenterCamViewBinding.inflate(inflater, group, false);
        this.binding = viewBinding;
        return viewBinding != null ? viewBinding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Arguments come from Companion.newInstance; a missing key leaves 0 or false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.sessionId = arguments.getInt("EXTRA_SESSION_ID", 0);
            this.isBt35eConnected = arguments.getBoolean("EXTRA_EPSON_BT35E_CONNECTED", false);
            this.isMirrorModeActive = arguments.getBoolean("EXTRA_EPSON_IS_MIRROR_MODE_ACTIVE", false);
            this.allowLocalMarkers = arguments.getBoolean("EXTRA_ALLOW_LOCAL_MARKERS", false);
        }
        // Order matters: the flags above are read before initToolbar uses allowLocalMarkers and
        // sessionId, and initToolbar creates camViewPresenter before ensureCameraFragment attaches
        // presenterListener, which forwards to it.
        initToolbar();
        initChatPreview();
        setupFileTransfer();
        registerRecordingCallback();
        updateHelpButtons();
        ensureCameraFragment();
        PresenterCamViewFragment fp = this;
        // Each ParticipantListFragment attached later, such as the one showSessionContainer adds,
        // gets a RemoveContainerAction so it can clear the session container.
        getChildFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof ParticipantListFragment) {
                ((ParticipantListFragment) fragment).setParticipantListCallback(new RemoveContainerAction(fp));
            }
        });
    }

    @Override
    public void onPermissionsGranted(List<PermissionsFragment.PermissionRequest> permissions) {
        // Camera and microphone grants need no action here, a storage grant opens the storage
        // folder, and any other type throws.
        for (PermissionsFragment.PermissionRequest request : permissions) {
            switch (request.getType()) {
                case CAMERA:
                case MICROPHONE:
                    break;
                case STORAGE_WRITE:
                    openStorageFolder();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown permission");
            }
        }
    }

    @Override
    public void onPermissionDenied(PermissionsFragment.PermissionRequest permission) {
        // A denied storage request still opens the folder, and the settings snackbar appears only
        // when the helper reports that a settings hint is due.
        switch (permission.getType()) {
            case CAMERA:
            case MICROPHONE:
                break;
            case STORAGE_WRITE:
                openStorageFolder();
                if (this.permissionHelper.shouldShowSettingsHint(this)) {
                    showSettingsSnackbar();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown permission");
        }
    }

    public final void showSettingsSnackbar() {
        View view = getView();
        if (view != null) {
            PresenterCamViewFragment fp = this;
            // The action opens the settings intent the helper builds for this context; nothing is
            // shown once the view is gone.
            Snackbar.make(view, R.string.storage_permission_denied, 0).setAction(R.string.open_settings, clicked -> fp.startActivity(fp.permissionHelper.createSettingsIntent(fp.requireContext()))).show();
        }
    }

    @Override
    public void onDismissed() {
        Logger.d("PLPresenterCamVwContF", "permissionRequestDone");
        // Removes the headless fragment added by requestPermissions, so the next request creates a
        // fresh one.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("permissionsFragmentId");
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-subscribed on every resume: removeObservers first drops all observers tied to the
        // view lifecycle owner, so repeated resumes leave only the new one.
        LiveData data = getSessionModel().getOpenStorageEvent();
        LifecycleOwner owner = getViewLifecycleOwner();
        final class RecordingObserver extends Lambda implements Function1 {
            RecordingObserver() {
                super(1);
            }

            public final void onEvent(Event<Unit> event) {
                // Acts only when the event still has unhandled content; if storage permission is
                // required it goes through handleStorageFiles, otherwise it opens the folder
                // directly.
                if (event.getContentIfNotHandled() != null) {
                    if (permissionHelper.requiresStoragePermission()) {
                        handleStorageFiles();
                    } else {
                        openStorageFolder();
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                onEvent((Event<Unit>) obj);
                return Unit.INSTANCE;
            }
        }
        RecordingObserver observer = new RecordingObserver();
        data.removeObservers(owner);
        data.observe(owner, new LiveDataObserverAdapter(observer));
    }

    @Override
    public void onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed; later callbacks then
        // see null and skip their view work.
        this.binding = null;
        super.onDestroyView();
    }

    public final ISessionRecordingPilotServerViewModel getSessionRecordingViewModel() {
        return (ISessionRecordingPilotServerViewModel) this.sessionRecordingViewModel.getValue();
    }

    public final ClassicalFileTransferViewModel getSessionModel() {
        return (ClassicalFileTransferViewModel) this.sessionModel.getValue();
    }

    public final boolean isBt35eConnectedState() {
        return this.isBt35eConnected;
    }

    public final void registerRecordingCallback() {
        getSessionRecordingViewModel().registerForRecordingPermissionRequest(this.viewModelCallback);
    }

    public final void setupFileTransfer() {
        // The external folder is created if missing before its absolute path becomes the transfer
        // root; when the helper returns null, no root path is set.
        IClassicalFileTransferSetupViewModel model = ServiceLocator.instance.factory().createFileTransferSetupViewModel(this, this.sessionId);
        Context context = requireContext();
        File file = DeliverFileHelper.INSTANCE.getExternalFolder(context);
        if (file != null) {
            file.mkdirs();
            model.setRootPath(file.getAbsolutePath());
        }
    }

    public final void initToolbar() {
        ServiceLocator locator = ServiceLocator.instance;
        // Each toolbar is a ComposeView whose composition is disposed when the view lifecycle is
        // destroyed; the view model listener is attached even when the binding or view is missing.
        this.camViewPresenter = locator.factory().createCamViewPresenter(this, this.sessionId);
        CamViewPresenter kp = this.camViewPresenter;
        if (kp != null) {
            PresenterCamViewBinding sessionBinding = this.binding;
            if (sessionBinding != null) {
                ComposeView sessionToolbar = sessionBinding.sessionToolbar;
                if (sessionToolbar != null) {
                    LifecycleOwner owner = getViewLifecycleOwner();
                    sessionToolbar.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(owner));
                    sessionToolbar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-529754218, true, new SessionToolbarContent(sessionToolbar, kp)));
                }
            }
            kp.setListener(this.camViewListener);
        }
        RemoteToolbarViewModel rp = locator.factory().createRemoteToolbarViewModel(this);
        PresenterCamViewBinding remoteBinding = this.binding;
        if (remoteBinding != null) {
            ComposeView remoteToolbar = remoteBinding.remoteToolbar;
            if (remoteToolbar != null) {
                LifecycleOwner owner = getViewLifecycleOwner();
                remoteToolbar.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(owner));
                remoteToolbar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(82242209, true, new RemoteToolbarContent(remoteToolbar, rp)));
            }
        }
        rp.setListener(this.permissionListener);
        // The notes toolbar and its view model are created only when local markers are allowed.
        if (this.allowLocalMarkers) {
            NotesToolbarViewModel cp = locator.factory().createNotesToolbarViewModel(this);
            PresenterCamViewBinding notesBinding = this.binding;
            if (notesBinding != null) {
                ComposeView notesToolbar = notesBinding.notesToolbar;
                if (notesToolbar != null) {
                    LifecycleOwner owner = getViewLifecycleOwner();
                    notesToolbar.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(owner));
                    notesToolbar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-497997827, true, new NotesToolbarContent(notesToolbar, cp)));
                }
            }
            cp.setListener(this.notesListener);
        }
    }

    /**
     * The chat preview shows the session's chat messages as they arrive until it is swiped away.
     */
    public final void initChatPreview() {
        ChatViewModel chat = SessionViewModelSource.INSTANCE.source.getChatViewModel(this, Build.MODEL, this.sessionId, requireContext());
        ChatPreviewTextView preview = this.binding.chatPreview;
        preview.updateLayoutForOrientation();
        chat.getMessageText().observe(getViewLifecycleOwner(), text -> {
            preview.setText(text);
            // Shown only when the preview allows it and the text is non-empty; an empty message
            // hides it with GONE, so it takes no layout space.
            preview.setVisibility(preview.getCanShowView() && !text.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    public final void ensureCameraFragment() {
        // An existing child in the presenter slot is reused, so a restored fragment is not
        // replaced; only an empty slot gets a new camera fragment.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.presenter_container);
        if (fragment == null) {
            fragment = createCameraFragment();
            showFragment(fragment);
        }
        // Only a PresenterView becomes cameraPresenter and gets presenterListener; any other child
        // leaves cameraPresenter as it was.
        if (fragment instanceof PresenterView) {
            PresenterView presenterView = (PresenterView) fragment;
            this.cameraPresenter = presenterView;
            presenterView.setToolbarViewUpdater(this.presenterListener);
        }
    }

    public final Fragment createCameraFragment() {
        // The registry factory is switched together with the fragment choice: PresenterFragment2
        // with DefaultRendererFactory when bt35eConnected, otherwise PresenterFragment with
        // AltRendererFactory.
        if (this.isBt35eConnected) {
            RendererRegistry.Companion.setFactory(new DefaultRendererFactory());
            return PresenterFragment2.Companion.newInstance(this.sessionId, false, this.hasFeatureFlag, this.isMirrorModeActive);
        }
        RendererRegistry.Companion.setFactory(new AltRendererFactory());
        // The last argument is true when the camera feature flag is off; the PresenterFragment2
        // branch passes isMirrorModeActive in that position instead.
        PresenterFragment cv = PresenterFragment.Companion.newInstance(this.sessionId, false, this.hasFeatureFlag, !this.featureFlags.cameraFeature().isEnabled());
        final class CameraVisibilityCallback extends Lambda implements Function1 {
            private CameraVisibilityCallback() {
                super(1);
            }

            /**
             * Hidden controls set the remote toolbar and the toolbar container GONE, and shown
             * controls set both VISIBLE; each view is read through binding, so nothing happens
             * after the view is destroyed.
             */
            public final void onControlsHidden(boolean hidden) {
                ViewGroup remoteToolbar;
                FrameLayout layout = null;
                if (hidden) {
                    PresenterCamViewBinding firstBinding = PresenterCamViewFragment.this.binding;
                    if (firstBinding != null) {
                        remoteToolbar = firstBinding.remoteToolbar;
                    } else {
                        remoteToolbar = null;
                    }
                    if (remoteToolbar != null) {
                        remoteToolbar.setVisibility(8);
                    }
                    PresenterCamViewBinding secondBinding = PresenterCamViewFragment.this.binding;
                    if (secondBinding != null) {
                        layout = secondBinding.toolbarContainer;
                    }
                    if (layout != null) {
                        layout.setVisibility(8);
                        return;
                    }
                    return;
                }
                PresenterCamViewBinding firstBinding = PresenterCamViewFragment.this.binding;
                if (firstBinding != null) {
                    remoteToolbar = firstBinding.remoteToolbar;
                } else {
                    remoteToolbar = null;
                }
                if (remoteToolbar != null) {
                    remoteToolbar.setVisibility(0);
                }
                PresenterCamViewBinding secondBinding = PresenterCamViewFragment.this.binding;
                if (secondBinding != null) {
                    layout = secondBinding.toolbarContainer;
                }
                if (layout != null) {
                    layout.setVisibility(0);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onControlsHidden((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        cv.setOnControlsHiddenChanged(new CameraVisibilityCallback());
        return cv;
    }

    public final void updateHelpButtons() {
        String noNumberText;
        String hideHelpText;
        PresenterCamViewBinding binding2 = this.binding;
        if (binding2 != null) {
            ConstraintLayout container2 = binding2.helpContainer;
            noNumberText = container2 != null ? VoiceCommandHelper.collectDescription(container2, "hf_no_number") : null;
        } else {
            noNumberText = null;
        }
        PresenterCamViewBinding binding1 = this.binding;
        ViewGroup container1;
        if (binding1 != null) {
            container1 = binding1.helpContainer;
        } else {
            container1 = null;
        }
        if (container1 != null) {
            // The tag and the collected text are joined by '|' and a trailing '|' is trimmed, so
            // an empty collected text leaves just hf_no_number.
            container1.setContentDescription(StringsKt.trimEnd("hf_no_number|" + noNumberText, new char[] {'|'}));
        }
        PresenterCamViewBinding binding3 = this.binding;
        if (binding3 != null) {
            ConstraintLayout container = binding3.helpContainer;
            hideHelpText = container != null ? VoiceCommandHelper.collectDescription(container, "hf_hide_help") : null;
        } else {
            hideHelpText = null;
        }
        PresenterCamViewBinding binding4 = this.binding;
        ViewGroup container3;
        if (binding4 != null) {
            container3 = binding4.helpContainer;
        } else {
            container3 = null;
        }
        if (container3 != null) {
            container3.setContentDescription(StringsKt.trimEnd("hf_hide_help|" + hideHelpText, new char[] {'|'}));
        }
    }

    public final void showFragment(Fragment fragment) {
        // replace drops whatever fragment the presenter slot held.
        getChildFragmentManager().beginTransaction().replace(R.id.presenter_container, fragment).commit();
    }

    public final void showSessionContainer() {
        // A new ParticipantListFragment always replaces whatever the session slot holds.
        getChildFragmentManager().beginTransaction().replace(R.id.session_container, ParticipantListFragment.Companion.newInstance(this.sessionId, true)).commit();
    }

    public final void removeContainerFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.session_container);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public final void requestPermissions(List<PermissionsFragment.PermissionRequest> list) {
        // A permissions fragment already found under this tag is reused; only when none is found
        // is a new one added.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("permissionsFragmentId");
        if (fragment == null) {
            Logger.d("PLPresenterCamVwContF", "requestPermissions");
            fragment = new PermissionsFragment();
            getChildFragmentManager().beginTransaction().add(fragment, "permissionsFragmentId").commit();
        }
        if (fragment instanceof PermissionsFragment) {
            ((PermissionsFragment) fragment).request(list, this);
        }
    }

    public final void requestStoragePermission() {
        PermissionsFragment.PermissionType type = PermissionsFragment.PermissionType.STORAGE_WRITE;
        String rationale = getString(R.string.storage_permission_rationale);
        // A single storage-write request with its rationale text, in a mutable list.
        requestPermissions(new ArrayList<>(Arrays.asList(new PermissionsFragment.PermissionRequest(type, rationale))));
    }

    public final void updateRecordingFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.presenter_container);
        if (fragment instanceof PresenterFragment) {
            ((PresenterFragment) fragment).updateRecording();
        } else if (fragment instanceof PresenterFragment2) {
            ((PresenterFragment2) fragment).updateRecording();
        }
    }

    public final void pauseRecordingFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.presenter_container);
        if (fragment instanceof PresenterFragment) {
            ((PresenterFragment) fragment).pauseRecording();
        }
    }

    public final void handleStorageFiles() {
        // Returns at once when storage permission is not required; the onResume observer already
        // sends that case straight to openStorageFolder.
        if (!this.permissionHelper.requiresStoragePermission()) {
            return;
        }
        // isEmpty stays null without a context, and is true when the folder is missing, not
        // listable or empty.
        Context context = getContext();
        String[] list = null;
        Boolean isEmpty = null;
        if (context != null) {
            File file = DeliverFileHelper.INSTANCE.getExternalFolder(context);
            if (file != null) {
                list = file.list();
            }
            isEmpty = list == null || list.length == 0;
        }
        // Only continues when the storage directory already holds files.
        if (isEmpty == null || isEmpty.booleanValue()) {
            return;
        }
        // With files present and no permission, the request starts, and both its grant and its
        // denial end in openStorageFolder; with permission the folder opens now.
        if (!this.permissionHelper.hasStoragePermission(requireContext())) {
            requestStoragePermission();
            return;
        }
        openStorageFolder();
    }

    public final void openStorageFolder() {
        Context context = getContext();
        if (context != null) {
            // The path comes from the file transfer view model, and the file is opened through the
            // app's file provider authority.
            File file = new File(getSessionModel().getStoragePath());
            PackageManager packageManager = context.getPackageManager();
            DeliverFileHelper.INSTANCE.openFile(file, "com.ixnevan.pilot.lite.fileprovider", context, packageManager);
        }
    }

    /**
     * These four methods forward to cameraPresenter and do nothing while it is null.
     */
    public final void pausePresenter() {
        PresenterView presenterView = this.cameraPresenter;
        if (presenterView != null) {
            presenterView.pausePresenter();
        }
    }

    public final void startPresenter() {
        PresenterView presenterView = this.cameraPresenter;
        if (presenterView != null) {
            presenterView.startPresenter();
        }
    }

    public final void resumePresenter() {
        PresenterView presenterView = this.cameraPresenter;
        if (presenterView != null) {
            presenterView.resumePresenter();
        }
    }

    public final void stopPresenter() {
        PresenterView presenterView = this.cameraPresenter;
        if (presenterView != null) {
            presenterView.stopPresenter();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PresenterCamViewFragment newInstance(int sessionId, boolean bt35eConnected, boolean mirrorModeActive, boolean allowLocalMarkers) {
            // Sized for the four entries put below, under the keys onViewCreated reads back.
            Bundle bundle = new Bundle(4);
            bundle.putInt("EXTRA_SESSION_ID", sessionId);
            bundle.putBoolean("EXTRA_EPSON_BT35E_CONNECTED", bt35eConnected);
            bundle.putBoolean("EXTRA_EPSON_IS_MIRROR_MODE_ACTIVE", mirrorModeActive);
            bundle.putBoolean("EXTRA_ALLOW_LOCAL_MARKERS", allowLocalMarkers);
            PresenterCamViewFragment fp = new PresenterCamViewFragment();
            fp.setArguments(bundle);
            return fp;
        }
    }
}
