/*
 * Keeps an observable list of session participants built from the native participant list. The
 * constructor registers one callback for both join and leave signals and fills the list, and each
 * signal rebuilds the list from scratch. Each entry gets the participant's id, name, colour and
 * role, plus a picture request from the given loader when a picture URL exists. The presenter
 * entry shows the own name instead of the native name. The native list is released when the view
 * model is cleared.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bumptech.glide.RequestBuilder;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallbackImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The participants of a session, read again from the native list whenever one joins or leaves.
 * The own entry (the presenter) carries the device name given at construction.
 */
public final class SessionInfoViewModel extends BaseViewModel
{
    private final Function1<String, RequestBuilder<Drawable>> pictureLoader;
    private final VoiceCommandHelper voiceCommandHelper;
    private final IPilotParticipantListViewModel participantList;
    private final String ownName;
    private final SnapshotStateList<ParticipantItems.Item> participants = new SnapshotStateList<>();
    /**
     * The participant id sent with the signal is ignored; any join or leave triggers a full
     * reload.
     */
    private final UnsignedIntSignalCallbackImpl listChanged = new UnsignedIntSignalCallbackImpl()
    {
        @Override
        public void OnCallback(long participantId)
        {
            reload();
        }
    };

    public SessionInfoViewModel(Function1<String, RequestBuilder<Drawable>> pictureLoader, VoiceCommandHelper voiceCommandHelper,
                                IPilotParticipantListViewModel participantList, String ownName)
    {
        this.pictureLoader = pictureLoader;
        this.voiceCommandHelper = voiceCommandHelper;
        this.participantList = participantList;
        this.ownName = ownName;
        participantList.registerOnParticipantAdded(listChanged);
        participantList.registerOnParticipantRemoved(listChanged);
        reload();
    }

    public VoiceCommandHelper getVoiceCommandHelper()
    {
        return voiceCommandHelper;
    }

    /**
     * Observable: a composition reading it recomposes when participants join or leave.
     */
    public List<ParticipantItems.Item> getParticipants()
    {
        return participants;
    }

    private void reload()
    {
        participants.clear();
        ParticipantViewModelNative participant;
        // Indices run from zero until the native list returns null, so the count is never asked
        // for. With three participants, indices 0 to 2 give entries and index 3 ends the loop.
        for (int index = 0; (participant = participantList.getParticipantViewModel(index)) != null; index++)
        {
            ParticipantRole role = participant.getRole().getValue();
            String url = participant.getAccountPictureUrl().getValue();
            String name = role == ParticipantRole.Presenter ? ownName : participant.getName().getValue();
            participants.add(new ParticipantItems.Item(participant.getDyngateId(), name,
                    url == null || url.isEmpty() ? null : pictureLoader.invoke(url), participant.getColor().getValue(), role));
            // Each native participant wrapper is deleted right after its values are read, so none
            // outlives its loop pass.
            participant.delete();
        }
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        participantList.release();
    }
}
