package nativecore.session;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native session status: a session runs while the view manager shows a view.
 */
@Implements(ISessionStatusViewModelSWIGJNI.class)
public class ShadowISessionStatusViewModelSWIGJNI
{
    @Implementation protected static boolean ISessionStatusViewModel_HasAnySessions(long p, ISessionStatusViewModel self) { return SessionCore.view.get() != SessionCore.NONE; }
    @Implementation protected static void ISessionStatusViewModel_RegisterForSessionEnd(long p, ISessionStatusViewModel self, long cb, VoidSignalCallback c) { SessionCore.sessionEnd.add(cb); }
    @Implementation protected static void delete_ISessionStatusViewModel(long p) { NativeCore.delete(p); }
}
