package nativecore.session;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.NativeLiveDataSessionData;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import nativecore.NativeCore;
import nativecore.Value;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native view manager: its session data is SessionCore.view; each read gives a
 * SessionData object holding the current view.
 */
@Implements(IViewManagerViewModelSWIGJNI.class)
public class ShadowIViewManagerViewModelSWIGJNI
{
    @Implementation protected static long IViewManagerViewModel_GetSessionData(long p, IViewManagerViewModel self) { return SessionCore.view.ptr; }
    @Implementation protected static long NativeLiveDataSessionData_GetNativeValue(long p, NativeLiveDataSessionData self)
    {
        Value<Integer> view = NativeCore.get(p);
        return NativeCore.add(view == null ? SessionCore.NONE : view.get());
    }
    @Implementation protected static void NativeLiveDataSessionData_RegisterNative(long p, NativeLiveDataSessionData self, long cb, VoidSignalCallback c)
    {
        Value<Integer> view = NativeCore.get(p);
        if (view != null)
        {
            view.add(cb);
        }
    }
    @Implementation protected static int SessionData_getCurrentView(long p, SessionData self)
    {
        Integer view = NativeCore.get(p);
        return view == null ? SessionCore.NONE : view;
    }
    @Implementation protected static void delete_SessionData(long p) { NativeCore.delete(p); }
    /**
     * Frees nothing in this stub and ignores the handle, unlike a SWIG-generated delete function,
     * which frees the native object behind it.
     */
    @Implementation protected static void delete_NativeLiveDataSessionData(long p) { }
    @Implementation protected static void delete_IViewManagerViewModel(long p) { NativeCore.delete(p); }
}
