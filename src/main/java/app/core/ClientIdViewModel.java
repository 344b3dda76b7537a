package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * The main screen's own ID: read from the native client ID view model and formatted for display
 * ("-" while there is none), the share button's enabled state, the cancel button's visibility and
 * whether the partner ID input is offered.
 */
public final class ClientIdViewModel extends ViewModel
{
    public final ClientIdViewModelNative nativeViewModel;
    public final MutableLiveData<String> clientId = new MutableLiveData<>("-");
    public final LiveData<Boolean> shareEnabled;
    public final MutableLiveData<Boolean> cancelVisible = new MutableLiveData<>(false);
    public final VoiceCommandHelper voiceCommandHelper = new VoiceCommandHelper();
    public final IntSignalCallback changeCallback = new IntSignalCallback()
    {
        @Override
        public void OnCallback(int value)
        {
            refresh();
        }
    };

    public ClientIdViewModel(ClientIdViewModelNative nativeViewModel)
    {
        this.nativeViewModel = nativeViewModel;
        this.shareEnabled = nativeViewModel.getShareButtonEnabledState();
    }

    public void start()
    {
        nativeViewModel.registerForChanges(changeCallback);
        nativeViewModel.reportScreenView();
        refresh();
    }

    public void refresh()
    {
        clientId.setValue(format(nativeViewModel.getTeamViewerId()));
    }

    /**
     * The ID in display form, or "-" when the core has no valid ID yet.
     */
    public static String format(String id)
    {
        try
        {
            long value = Long.parseLong(id == null ? "" : id.replace(" ", ""));
            return value > 0 ? DyngateID.FromLong(value).toFormattedId() : "-";
        }
        catch (NumberFormatException exception)
        {
            return "-";
        }
    }

    public LiveData<String> getClientId()
    {
        return clientId;
    }

    /**
     * Drives the share button: sharing is possible while the core reports a usable ID.
     */
    public LiveData<Boolean> getConnectEnabled()
    {
        return shareEnabled;
    }

    /**
     * Drives the cancel button's visibility.
     */
    public LiveData<Boolean> getShareVisible()
    {
        return cancelVisible;
    }

    /**
     * The partner ID input is part of the full version only.
     */
    public boolean isInputVisible()
    {
        return FeatureFlags.isFullVersion();
    }

    public String formatDescription(String description)
    {
        return voiceCommandHelper.localize(description);
    }

    public void prepareShare()
    {
        nativeViewModel.reportShareDialog();
    }

    public void cancel()
    {
        cancelVisible.setValue(false);
    }
}
