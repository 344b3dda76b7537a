/*
 * Wraps the native pointer of one session's leave-session view model in its Java proxy.
 */
package app.core;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModel;
import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModelSWIGJNI;

/**
 * Native factory of the leave-session view model of one session.
 */
public final class LeaveSessionViewModelFactory
{
    private LeaveSessionViewModelFactory()
    {
    }

    public static ILeaveSessionViewModel GetLeaveSessionViewModel(int sessionId)
    {
        long ptr = ILeaveSessionViewModelSWIGJNI.GetLeaveSessionViewModel(sessionId);
        // A zero pointer means no native model, so null is returned; true makes the proxy own the
        // native object.
        return ptr == 0 ? null : new ILeaveSessionViewModel(ptr, true);
    }
}
