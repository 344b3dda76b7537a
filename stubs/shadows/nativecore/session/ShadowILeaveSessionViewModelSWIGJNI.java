package nativecore.session;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModel;
import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModelSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native leave-session view model: leaving ends the session in SessionCore.
 */
@Implements(ILeaveSessionViewModelSWIGJNI.class)
public class ShadowILeaveSessionViewModelSWIGJNI
{
    @Implementation protected static long GetLeaveSessionViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static void ILeaveSessionViewModel_leaveSession(long p, ILeaveSessionViewModel self)
    {
        Integer sessionId = NativeCore.get(p);
        SessionCore.leave(sessionId == null ? 0 : sessionId);
    }
    @Implementation protected static void delete_ILeaveSessionViewModel(long p) { NativeCore.delete(p); }
}
