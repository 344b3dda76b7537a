/*
 * Drives the main screen's status indicator and intent handling. The constructor subscribes
 * statusCallback to the native network status and connectivityListener to the EventHub, then runs
 * updateStatus once. Later native signals and onActivityResumed run updateStatus again, which
 * re-reads the text and colour into the indicator LiveData fields. Connectivity events land in
 * networkConnected, and onCleared removes the EventHub listener. The intent helpers read and
 * remove extras of the activity's intent, and parseIntent picks which kind of session start
 * applies.
 */
package com.ixnevan.pilot.lite.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.NetworkStatusViewModelNative;
import com.ixnevan.teamviewerlib.event.EventHub;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.DeepLinkHandler;
import app.core.Event;
import app.core.Logger;
import app.core.ServiceTermsProvider;

/**
 * State of the main screen: the network status indicator (from the native network status view
 * model), the connectivity events, the service terms check and the reading of MainActivity's
 * intent extras.
 */
public final class MainViewModel extends ViewModel
{
    /**
     * First element of parseIntent's result; the second element is the code or id, or null with
     * NONE.
     */
    public enum IntentType
    {
        /**
         * Returned when the intent has neither a non-empty session code nor a non-empty session
         * request configuration id.
         */
        NONE,
        SESSION_CODE,
        SESSION_REQUEST_CONFIG_ID
    }

    /**
     * May be null; the constructor then skips registering for changes and updateStatus keeps the
     * indicator hidden.
     */
    public final NetworkStatusViewModelNative networkStatus;
    public final MutableLiveData<Boolean> networkConnected = new MutableLiveData<>();
    /**
     * Holds a colour resource id, 0 until the first status that has text; the hidden and
     * empty-text defaults match that.
     */
    public final MutableLiveData<Integer> indicatorColor = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> indicatorHidden = new MutableLiveData<>(true);
    public final MutableLiveData<String> indicatorText = new MutableLiveData<>("");
    public final MutableLiveData<Event<String>> updateAvailable = new MutableLiveData<>();
    /**
     * The int delivered by the native signal is ignored; updateStatus re-reads both text and
     * colour from networkStatus.
     */
    public final IntSignalCallback statusCallback = new IntSignalCallback()
    {
        @Override
        public void OnCallback(int value)
        {
            updateStatus();
        }
    };
    /**
     * postValue hands the value to the main thread, so the hub may call this from any thread; the
     * event data must be a Boolean for the cast.
     */
    public final EventHub.Listener connectivityListener = (type, data) -> networkConnected.postValue((Boolean) data);

    public MainViewModel(NetworkStatusViewModelNative networkStatus)
    {
        this.networkStatus = networkStatus;
        if (networkStatus != null)
        {
            networkStatus.registerForChanges(statusCallback);
        }
        // The hub holds this listener until onCleared unregisters it.
        EventHub.getInstance().registerListener(EventHub.EventType.NETWORK_CONNECTIVITY_CHANGED, connectivityListener);
        // Initial read, so the indicator reflects the status before the first change signal
        // arrives.
        updateStatus();
    }

    /**
     * Colour, text and visibility of the indicator from the native status; no status or no text
     * hides the indicator.
     */
    public void updateStatus()
    {
        // A null networkStatus gives null text and takes the hidden branch, so networkStatus is
        // non-null from the switch on.
        String text = networkStatus != null ? networkStatus.getStatusMessageText() : null;
        if (text == null || text.isEmpty())
        {
            // Only visibility changes here; colour and text keep their previous values while
            // hidden.
            indicatorHidden.setValue(true);
            return;
        }
        // Example: text "Offline" with Yellow sets status_indicator_yellow, then the text, then
        // shows the indicator; any colour other than Green or Yellow falls to red.
        switch (networkStatus.getIndicatorColor())
        {
            case Green:
                indicatorColor.setValue(R.color.status_indicator_green);
                break;
            case Yellow:
                indicatorColor.setValue(R.color.status_indicator_yellow);
                break;
            default:
                indicatorColor.setValue(R.color.status_indicator_red);
                break;
        }
        // Visibility is switched last, so when the indicator shows, its colour and text already
        // hold the new status.
        indicatorText.setValue(text);
        indicatorHidden.setValue(false);
    }

    /**
     * The getters hand out the mutable fields typed as LiveData, so callers using them cannot set
     * values.
     */
    public LiveData<Boolean> getNetworkConnected()
    {
        return networkConnected;
    }

    public LiveData<Integer> getIndicatorColor()
    {
        return indicatorColor;
    }

    public LiveData<Boolean> getIndicatorHidden()
    {
        return indicatorHidden;
    }

    public LiveData<String> getIndicatorText()
    {
        return indicatorText;
    }

    /**
     * Stays empty: this build has no update source.
     */
    public LiveData<Event<String>> getUpdateAvailable()
    {
        return updateAvailable;
    }

    /**
     * Opens the app's store page.
     */
    public void startUpdate(Activity activity)
    {
        try
        {
            // The market scheme opens the store entry for this app's package name. If no app
            // handles it, startActivity throws ActivityNotFoundException, which is logged instead
            // of propagated.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        catch (ActivityNotFoundException exception)
        {
            Logger.warn("MainViewModel", "No store app to update with");
        }
    }

    /**
     * Answers whether the service terms still have to be accepted.
     */
    public void checkServiceTerms(File filesDir, Function1<Boolean, Unit> callback)
    {
        // Calls back at once, with true when the terms in filesDir are not yet accepted.
        callback.invoke(!ServiceTermsProvider.INSTANCE.isAccepted(filesDir));
    }

    public void onServiceTermsResult()
    {
        Logger.info("MainViewModel", "Service terms screen closed");
    }

    public void onActivityResumed()
    {
        // Re-reads the native status each time the screen resumes, in addition to the change
        // signals.
        updateStatus();
    }

    public void onActivityPaused()
    {
        Logger.debug("MainViewModel", "Main screen paused");
    }

    /**
     * A session code wins over a session request configuration id; an empty extra counts as
     * none. A link in the intent's data is kept as the pending deep link.
     */
    public Pair<IntentType, String> parseIntent(Intent intent)
    {
        if (intent.getData() != null)
        {
            // The link is stored for later handling and the data cleared, so parsing the same
            // intent again does not store it twice.
            DeepLinkHandler.COMPANION.setPendingLink(intent.getData().toString());
            intent.setData(null);
        }
        // Example: sessionCode "" and sessionRequestConfigId "abc" skip this branch and yield
        // SESSION_REQUEST_CONFIG_ID with "abc".
        String sessionCode = intent.getStringExtra("sessionCode");
        if (sessionCode != null && !sessionCode.isEmpty())
        {
            return new Pair<>(IntentType.SESSION_CODE, sessionCode);
        }
        // The getter already maps an empty id to null, so the null test covers both cases.
        String configId = getSessionRequestConfigId(intent);
        if (configId != null)
        {
            return new Pair<>(IntentType.SESSION_REQUEST_CONFIG_ID, configId);
        }
        return new Pair<>(IntentType.NONE, null);
    }

    public String getCallingSource(Intent intent)
    {
        // Returned as stored; unlike the config id getters, an empty string is not turned into
        // null.
        return intent.getStringExtra("callingSource");
    }

    public void clearSessionCode(Intent intent)
    {
        // After removal, later reads of this intent, parseIntent included, no longer see the code.
        intent.removeExtra("sessionCode");
    }

    public String getSessionRequestConfigId(Intent intent)
    {
        String configId = intent.getStringExtra("sessionRequestConfigId");
        // Empty and missing both become null, so callers test only for null.
        return configId == null || configId.isEmpty() ? null : configId;
    }

    public void clearSessionRequestConfigId(Intent intent)
    {
        intent.removeExtra("sessionRequestConfigId");
    }

    public String getCustomModuleConfigId(Intent intent)
    {
        String configId = intent.getStringExtra("customModuleConfigId");
        // Same rule as getSessionRequestConfigId: empty or missing gives null.
        return configId == null || configId.isEmpty() ? null : configId;
    }

    public void clearCustomModuleConfigId(Intent intent)
    {
        intent.removeExtra("customModuleConfigId");
    }

    @Override
    public void onCleared()
    {
        // Drops the hub's reference to connectivityListener, which would otherwise keep posting
        // into this cleared view model's networkConnected.
        EventHub.getInstance().unregisterListener(EventHub.EventType.NETWORK_CONNECTIVITY_CHANGED, connectivityListener);
    }
}
