/*
 * Hosts a PilotLite session. It reads the session ID and the local-marker flag, then observes the
 * view manager's session data. On each change it swaps the fragment container between the waiting
 * room and the presenter, or finishes the activity when the view is None. Every waiting-room
 * fragment attached afterwards gets a new PanoramaView bound to this activity. A back press goes
 * first to the current fragment if it is a BackPressHandler and otherwise finishes the activity. A
 * real finish leaves the session in onDestroy.
 */
package com.ixnevan.pilotlitesessionlib.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;
import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.pilotpanoramaviewlib.PanoramaView;

import app.core.ActivityPilotLiteSessionBinding;
import app.core.ActivitySetup;
import app.core.BackPressHandler;
import app.core.BaseActivity;
import app.core.BluetoothHeadsetMonitor;
import app.core.BluetoothHelper;
import app.core.DrawableIds;
import app.core.ForegroundState;
import app.core.LeaveSessionViewModelFactory;
import app.core.Logger;
import app.core.PresenterContainerFragment;
import app.core.SessionViewType;
import app.core.StringIds;
import app.core.ViewIds;
import app.core.ViewManagerViewModelFactory;
import app.core.WaitingRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Activity for PilotLite session. Acts a container for presenter and a provider for PanoramaView.
 *
 * <p>The activity itself is controlled by a ViewManagerViewModel
 *
 * @see WaitingRoomFragment
 * @see PresenterContainerFragment
 * @see PanoramaView
 */
public final class PilotLiteSessionActivity extends BaseActivity
{
    public static final Companion Companion = new Companion(null);

    /**
     * Read in onCreate from the intent or the saved state; 0 means no session, and switchView then
     * logs an error and finishes.
     */
    public int sessionId;

    /**
     * Not written to the saved state; onCreate reads it from the intent each time and defaults to
     * false.
     */
    public boolean allowLocalMarkers;

    /**
     * Obtained in the constructor, before onCreate; its session data decides which fragment is
     * shown.
     */
    public final IViewManagerViewModel viewManagerModel;

    /**
     * Built with the fragment manager, this activity and the shared action that starts Bluetooth
     * in the service; startForegroundService starts it when connect permission is missing.
     */
    public final BluetoothHeadsetMonitor notificationPermission;

    public final OnBackPressedCallback backCallback;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public PilotLiteSessionActivity() {
        IViewManagerViewModel model = ViewManagerViewModelFactory.GetViewManagerViewModel();
        // Fails at construction if the factory returns null, instead of failing later in onCreate.
        Intrinsics.checkNotNullExpressionValue(model, "GetViewManagerViewModel(...)");
        this.viewManagerModel = model;
        FragmentManager manager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        PilotLiteSessionActivity$c stopAction = PilotLiteSessionActivity$c.INSTANCE;
        this.notificationPermission = new BluetoothHeadsetMonitor(manager, this, stopAction);
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Only the fragment currently in the container is asked, and it consumes the press
                // by returning true.
                Fragment fragment = PilotLiteSessionActivity.this.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
                BackPressHandler handler;
                if (fragment instanceof BackPressHandler) {
                    handler = (BackPressHandler) fragment;
                } else {
                    handler = null;
                }

                boolean handled = false;
                if (handler != null) {
                    if (handler.handleBackPressed()) {
                        handled = true;
                    }
                }

                // With no handler, or a handler that returns false, the activity finishes, which
                // also leaves the session in onDestroy.
                if (!handled) {
                    PilotLiteSessionActivity.this.finish();
                }

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPilotLiteSessionBinding binding = ActivityPilotLiteSessionBinding.inflate(this.getLayoutInflater());

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.setContentView(binding.getRoot());

        Intent intent = this.getIntent();
        int sessionIdExtra;
        if (intent != null) {
            sessionIdExtra = intent.getIntExtra("EXTRA_SESSION_ID", 0);
        } else {
            sessionIdExtra = 0;
        }

        this.sessionId = sessionIdExtra;

        // Falls back to the saved state. For example, an intent without the extra and a saved ID
        // of 42 give sessionId 42; with neither, it stays 0 and the first view change finishes the
        // activity.
        if (this.sessionId == 0) {
            this.sessionId = savedInstanceState != null ? savedInstanceState.getInt("EXTRA_SESSION_ID", 0) : 0;
        }

        Intent markersIntent = this.getIntent();
        this.allowLocalMarkers = markersIntent != null ? markersIntent.getBooleanExtra("EXTRA_ALLOW_LOCAL_MARKERS", false) : false;
        ActivitySetup.apply(this);

        PilotLiteSessionActivity activity = this;
        // Each WaitingRoomFragment attached from this point on receives its PanoramaView here.
        this.getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> onFragmentAttached(activity, manager, fragment));

        // The view model builds this wrapper once and returns the same instance on later calls.
        LiveData sessionData = this.viewManagerModel.getSessionData();

        final class OnSessionDataChanged extends Lambda implements Function1 {
            public OnSessionDataChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                update((SessionData) value);
                return Unit.INSTANCE;
            }

            /**
             * Maps each snapshot to its view type and switches the container, reading the current
             * sessionId through the static accessor.
             */
            public final void update(SessionData data) {
                SessionViewType viewType = data.getCurrentView();
                Intrinsics.checkNotNullExpressionValue(viewType, "getCurrentView(...)");
                PilotLiteSessionActivity.handleViewChange(PilotLiteSessionActivity.this, viewType, PilotLiteSessionActivity.getSessionId(PilotLiteSessionActivity.this));
            }
        }

        OnSessionDataChanged observerFunction = new OnSessionDataChanged();
        // With this activity as owner, values arrive only while it is started, and the observer is
        // removed on destroy.
        sessionData.observe(this, new PilotLiteSessionActivity$f(observerFunction));
        // Bound to this lifecycle, so the callback is removed when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    /**
     * When the activity is finishing, the session is left.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change destroys the activity without finishing it, so the session is
        // kept; only a real finish leaves it.
        if (this.isFinishing()) {
            int id = this.sessionId;
            ILeaveSessionViewModel model = LeaveSessionViewModelFactory.GetLeaveSessionViewModel(id);
            // release comes after leaveSession because the call still needs the model.
            model.leaveSession();
            model.release();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Saved so that onCreate can recover the ID when the intent carries 0.
        outState.putInt("EXTRA_SESSION_ID", this.sessionId);
        super.onSaveInstanceState(outState);
    }

    public static final void onFragmentAttached(PilotLiteSessionActivity this$0, FragmentManager manager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(manager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment instanceof WaitingRoomFragment) {
            // A fresh PanoramaView for each attached waiting-room fragment, with this activity
            // passed as all three binding arguments.
            PanoramaView panoramaView = new PanoramaView(this$0, null);
            panoramaView.bindViewModel(this$0, this$0, this$0);
            ((WaitingRoomFragment) fragment).setPanoramaView(panoramaView);
        }
    }

    public final void showFragment(Fragment f) {
        FragmentManager fm = this.getSupportFragmentManager();
        // replace drops whatever fragment is in the container; commit schedules the change rather
        // than applying it at once.
        fm.beginTransaction().replace(ViewIds.fragment_container, f).commit();
    }

    public final void startForegroundService() {
        boolean canStartService = true;
        // Runtime Bluetooth connect permission exists only from API 31, so on lower levels the
        // flag stays true.
        if (Build.VERSION.SDK_INT >= 31) {
            BluetoothHelper helper = new BluetoothHelper();
            if (!helper.hasConnectPermission(this)) {
                canStartService = false;
                this.notificationPermission.startMonitoring(this);
            }
        }

        Intent serviceIntent = new Intent(this, SessionForegroundService.class);
        SessionForegroundService.Companion companion = SessionForegroundService.Companion;
        Intent bluetoothReceiverIntent = new Intent(this, PilotLiteSessionActivity.class);
        String title = this.getString(StringIds.session_running);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        serviceIntent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION", companion.buildNotification(bluetoothReceiverIntent, this, title, DrawableIds.notification_icon));
        serviceIntent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", ForegroundState.START.name());
        companion.startService(this, serviceIntent, canStartService);
    }

    public final void switchView(SessionViewType sessionViewType, int sessionId) {
        // A session ID of 0 counts as missing, so the activity logs an error and closes.
        if (sessionId == 0) {
            Logger.error("PLSessionActivity", "zero session id");
            this.finish();
        } else {
            Fragment current;
            switch(sessionViewType) {
                case None:
                    Logger.info("PLSessionActivity", "Close Session Activity");
                    // View None stops the session service and then closes the activity.
                    SessionForegroundService.Companion.stopService(this);
                    this.finish();
                    break;
                case Presenter:
                    current = this.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
                    // Repeated updates with the presenter already shown keep the existing
                    // fragment.
                    if (!(current instanceof PresenterContainerFragment)) {
                        // Starts the service only when it is not already running.
                        if (!SessionForegroundService.Companion.getRunning()) {
                            this.startForegroundService();
                        }

                        this.showFragment(PresenterContainerFragment.Companion.newInstance(sessionId, this.allowLocalMarkers));
                    }
                    break;
                case WaitingRoom:
                    current = this.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
                    if (!(current instanceof WaitingRoomFragment)) {
                        WaitingRoomFragment waitingRoom = new WaitingRoomFragment();
                        this.showFragment(waitingRoom);
                    }
                    break;
                // Any other view type is logged and ignored, and the current fragment stays in
                // place.
                default:
                    Logger.error("PLSessionActivity", "can not switch to an unknown view type");
            }

        }
    }

    /**
     * Static accessor used by the session-data observer in onCreate.
     */
    public static final int getSessionId(PilotLiteSessionActivity $this) {
        return $this.sessionId;
    }

    public static final void handleViewChange(PilotLiteSessionActivity $this, SessionViewType viewType, int sessionId) {
        $this.switchView(viewType, sessionId);
    }

}
