/*
 * Screen that shows the participants of one session and closes itself when that session ends.
 * onCreate reads the session id, fetches a status view model and a session info view model, then
 * builds a Compose hierarchy: ActivityContent applies AppTheme around SessionContent, which fills
 * the screen and hosts ParticipantListContent. The close action goes through the back-press
 * dispatcher. finishCallback is registered for session end and finishes the activity when that
 * signal fires.
 */
package com.ixnevan.pilotsessionlib.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import app.core.AppThemeKt;
import app.core.SessionInfoViewModel;
import app.core.SessionViewModelSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Activity showing the participant list of a session.
 */
public final class ParticipantsActivity extends ComponentActivity {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    public int sessionId;
    /**
     * Set in onCreate and read by ParticipantListContent through
     * access$getParticipantListViewModel$p, so it must be assigned before the content composes.
     */
    public SessionInfoViewModel participantListViewModel;
    public ISessionStatusViewModel sessionStatusViewModel;

    /**
     * Read by ParticipantListContent through access$getCloseAction and handed to the participants
     * header.
     */
    public final Function0<Unit> closeAction = new CloseAction();

    private final class CloseAction extends Lambda implements Function0 {
        CloseAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            close();
            return Unit.INSTANCE;
        }

        /**
         * Dispatching a back press lets any registered back handlers run before the default back
         * behavior, rather than finishing the activity directly.
         */
        public final void close() {
            ParticipantsActivity.this.getOnBackPressedDispatcher().onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "EXTRA_SESSION_ID" extra yields 0, and that 0 is passed on to the participant list
        // lookup.
        this.sessionId = getIntent().getIntExtra("EXTRA_SESSION_ID", 0);
        SessionViewModelSource sessionViewModelSource = SessionViewModelSource.INSTANCE.getViewModelSource();
        // Must be assigned here, because the end of onCreate registers finishCallback on it.
        this.sessionStatusViewModel = sessionViewModelSource.getSessionStatusViewModel(this);
        sessionViewModelSource = SessionViewModelSource.INSTANCE.getViewModelSource();
        int sessionId = this.sessionId;
        Context applicationContext = this.getApplicationContext();
        this.participantListViewModel = sessionViewModelSource.getSessionInfoViewModel(this, sessionId, applicationContext);
        Window window = this.getWindow();
        if(window != null) {
            // Lets the content draw edge to edge; ParticipantListContent pads for the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        final class ActivityContent extends Lambda implements Function2 {
            ActivityContent() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // Composes unless changed & 11 equals 2 and the composer is skipping. For example,
                // changed = 3 gives 3, which is not 2, so the body runs even if the composer could
                // skip.
                if((changed & 11) != 2 || !composer.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2139494046, changed, -1, "com.ixnevan.pilotsessionlib.activity.ParticipantsActivity.onCreate.<anonymous> (ParticipantsActivity.kt:60)");
                    }

                    // The key 2136514303 must match the one SessionContent passes to traceEventStart.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 2136514303, true, new SessionContent(ParticipantsActivity.this)), composer, 48, 1);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                    return;
                }

                composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // The key -2139494046 must match the one passed to traceEventStart in ActivityContent.
        ComposeView view = new ComposeView(this);
        // The root lambda is built with composableLambdaInstance because no composer exists yet in
        // onCreate; the lambdas created during composition use composableLambda with the current
        // composer.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2139494046, true, new ActivityContent()));
        setContentView(view);
        ISessionStatusViewModel statusViewModel = this.sessionStatusViewModel;
        // finishCallback is a field initialized at construction, so it is already non-null here
        // even though it is declared below onCreate.
        statusViewModel.registerForSessionEnd(this.finishCallback);
    }

    /**
     * Calls finish when the session-end signal fires; onDestroy deletes it.
     */
    public final VoidSignalCallbackImpl finishCallback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.finishCallback.delete();
    }


    public static final SessionInfoViewModel access$getParticipantListViewModel$p(ParticipantsActivity $this) {
        return $this.participantListViewModel;
    }

    public static final Function0 access$getCloseAction(ParticipantsActivity $this) {
        return $this.closeAction;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
