package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.ResultCode;
import com.ixnevan.pilotcommonlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;

import java.util.HashSet;
import java.util.Set;

/**
 * Session requests by configuration ID through the native session request view model. One
 * instance serves the main activity and its fragments, and each server result goes to one
 * callback only, so one result shows one dialog.
 */
public final class SessionRequestViewModel extends ViewModel
{
    public final SessionRequestPilotServerViewModelNative nativeViewModel;
    public final LiveData<Boolean> pending;
    public final Set<String> startedIds = new HashSet<>();
    public final VoiceCommandHelper voiceCommandHelper = new VoiceCommandHelper();
    public IPilotSessionRequestServerSignalCallback resultCallback;
    public String configurationId;
    public final IPilotSessionRequestServerSignalCallback nativeCallback = new IPilotSessionRequestServerSignalCallback()
    {
        @Override
        public void OnCallback(ResultCode resultCode)
        {
            if (resultCallback != null)
            {
                resultCallback.OnCallback(resultCode);
            }
        }
    };

    public SessionRequestViewModel(SessionRequestPilotServerViewModelNative nativeViewModel)
    {
        this.nativeViewModel = nativeViewModel;
        this.pending = nativeViewModel.getHasPendingSessionRequest();
        nativeViewModel.registerOnSessionRequest(nativeCallback);
    }

    /**
     * The callback that gets the server results from now on.
     */
    public void setServerSignalCallback(IPilotSessionRequestServerSignalCallback callback)
    {
        resultCallback = callback;
    }

    /**
     * Takes the callback only while none is set, so the first registered one keeps the results.
     */
    public void registerResultCallback(IPilotSessionRequestServerSignalCallback callback)
    {
        if (resultCallback == null)
        {
            resultCallback = callback;
        }
    }

    /**
     * True while a request waits for its result.
     */
    public LiveData<Boolean> getSessionRequestActive()
    {
        return pending;
    }

    public LiveData<Boolean> cancelVisible()
    {
        return pending;
    }

    public void requestSession(String configId)
    {
        configurationId = configId;
        startedIds.add(configId);
        nativeViewModel.setConfigurationId(configId);
        nativeViewModel.requestSessionWithConfig(configId);
    }

    /**
     * Requests once per configuration ID; a later call for the same ID does nothing.
     */
    public void startSessionRequest(String configId)
    {
        if (!startedIds.contains(configId))
        {
            requestSession(configId);
        }
    }

    /**
     * Requests again with the last configuration ID.
     */
    public void connect()
    {
        if (configurationId != null)
        {
            requestSession(configurationId);
        }
        else
        {
            nativeViewModel.requestSession();
        }
    }

    public void stopRequest()
    {
        nativeViewModel.cancelSessionRequest();
    }

    /**
     * Hands the last configuration ID to the core again when the screen comes back.
     */
    public void resumeRequest()
    {
        if (configurationId != null)
        {
            nativeViewModel.setConfigurationId(configurationId);
        }
    }

    public String contentDescriptionFor(String description)
    {
        return voiceCommandHelper.localize(description);
    }
}
