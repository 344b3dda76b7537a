package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.IAudioVoipViewModel;

/**
 * The session's VoIP audio: the microphone is muted while VoIP is disabled.
 */
public final class AudioVoIpViewModel extends BaseViewModel
{
    private final IAudioVoipViewModel model;
    private final LiveData<Boolean> micMuted;

    public AudioVoIpViewModel(IAudioVoipViewModel model)
    {
        this.model = model;
        this.micMuted = model.micMuted();
    }

    public LiveData<Boolean> getMicMuted()
    {
        return micMuted;
    }

    public void setEnabled(boolean enabled)
    {
        model.setMicMuted(!enabled);
    }

    public void setMicMuted(boolean muted)
    {
        model.setMicMuted(muted);
    }

    @Override
    protected void onCleared()
    {
        model.close();
    }
}
