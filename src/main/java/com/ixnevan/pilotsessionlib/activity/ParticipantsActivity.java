package com.ixnevan.pilotsessionlib.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.ComponentActivity;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import app.AppThemeKt;
import app.core.SessionInfoViewModel;
import app.core.SessionViewModelSource;
import app.ViewModelSourceProvider;

import app.core.a50;
import app.core.hh4;
import app.core.hq1;
import app.core.n51;
import app.core.p60;
import app.core.r50;
import app.core.r60;
import app.core.sp4;
import app.core.x41;
import app.core.xe0;

/**
 * Activity showing the participant list of a session.
 */
public final class ParticipantsActivity extends ComponentActivity {

    /**
     * Field initializers run at construction, so finishCallback is set before onCreate registers
     * it.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    public int sessionId;
    public SessionInfoViewModel participantListViewModel;
    public ISessionStatusViewModel sessionStatusViewModel;

    public final x41<hh4> closeAction = new CloseAction();

    private final class CloseAction extends hq1 implements x41 {
        CloseAction() {
            super(0);
        }

        @Override
        public Object A() {
            close();
            return hh4.a;
        }

        public final void close() {
            ParticipantsActivity.this.d().f();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "sessionId" extra yields 0, and that 0 is passed on to the participant list
        // lookup.
        this.sessionId = getIntent().getIntExtra("sessionId", 0);
        SessionViewModelSource sessionViewModelSource = ViewModelSourceProvider.INSTANCE.getViewModelSource();
        this.sessionStatusViewModel = sessionViewModelSource.getSessionStatusViewModel(this);
        sessionViewModelSource = ViewModelSourceProvider.INSTANCE.getViewModelSource();
        int sessionId = this.sessionId;
        Context applicationContext = this.getApplicationContext();
        this.participantListViewModel = sessionViewModelSource.getParticipantListViewModel(this, sessionId, applicationContext);
        Window window = this.getWindow();
        // The window call is skipped when getWindow returns null.
        if(window != null) {
            sp4.b(window, false);
        }

        final class ActivityContent extends hq1 implements n51 {
            ActivityContent() {
                super(2);
            }

            public final void content(p60 composer, int changed) {
                // Content is drawn unless changed & 11 equals 2 and composer.t() is true, in which
                // case composer.A() runs instead. For example, 6 & 11 = 2 and 7 & 11 = 3.
                if((changed & 11) != 2 || !composer.t()) {
                    if(r60.O()) {
                        r60.Z(-2139494046, changed, -1, "com.ixnevan.pilotsessionlib.activity.ParticipantsActivity.onCreate.<anonymous> (ParticipantsActivity.kt:60)");
                    }

                    // The key 2136514303 must match the one SessionContent passes to r60.Z.
                    AppThemeKt.AppTheme(false, (n51) r50.b(composer, 2136514303, true, new SessionContent(ParticipantsActivity.this)), composer, 48, 1);
                    if(r60.O()) {
                        r60.Y();
                    }

                    return;
                }

                composer.A();
            }

            @Override
            public Object r0(Object composer, Object changed) {
                this.content((p60) composer, ((Number) changed).intValue());
                return hh4.a;
            }
        }

        // The key -2139494046 must match the one passed to r60.Z in ActivityContent.
        a50.b(this, null, r50.c(-2139494046, true, new ActivityContent()), 1, null);
        ISessionStatusViewModel statusViewModel = this.sessionStatusViewModel;
        // Registration follows setting the content. When the session ends, finishCallback calls
        // finish.
        statusViewModel.registerForSessionEnd(this.finishCallback);
    }

    public final VoidSignalCallbackImpl finishCallback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            finish();
        }
    };


    /**
     * These static accessors let ParticipantListContent read private state through the activity.
     */
    public static final SessionInfoViewModel access$getParticipantListViewModel$p(ParticipantsActivity $this) {
        return $this.participantListViewModel;
    }

    public static final x41 access$getCloseAction(ParticipantsActivity $this) {
        return $this.closeAction;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(xe0 constructorMarker) {
            this();
        }
    }
}
