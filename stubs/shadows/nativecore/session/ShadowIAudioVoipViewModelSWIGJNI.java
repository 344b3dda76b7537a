package nativecore.session;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.IAudioVoipViewModel;
import com.ixnevan.arsessioncommonlib.swig.viewmodel.IAudioVoipViewModelSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native VoIP audio: the session's microphone mute.
 */
@Implements(IAudioVoipViewModelSWIGJNI.class)
public class ShadowIAudioVoipViewModelSWIGJNI
{
    @Implementation protected static long GetAudioVoipViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static long IAudioVoipViewModel_IsMicMuted(long p, IAudioVoipViewModel self) { return SessionCore.micMuted.ptr; }
    @Implementation protected static void IAudioVoipViewModel_setMicMuted(long p, IAudioVoipViewModel self, boolean muted) { SessionCore.micMuted.set(muted); }
    @Implementation protected static void delete_IAudioVoipViewModel(long p) { NativeCore.delete(p); }
}
