package nativecore.main;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native instant support view model: joining a session by its code ("s" and 9
 * digits, shown as "s123-456-789"). A valid code starts the session; an invalid one reports
 * SessionCodeInvalid (3).
 */
@Implements(IInstantSupportViewModelSWIGJNI.class)
public class ShadowIInstantSupportViewModelSWIGJNI
{
    /**
     * Empty in this stub, unlike SWIG-generated delete functions, which release the native object;
     * the factory's pointer stays usable.
     */
    @Implementation protected static void delete_IInstantSupportViewModel(long p) { }
    @Implementation protected static long IInstantSupportViewModel_GetSessionCodeFormatted(long p, IInstantSupportViewModel self) { return MainWindow.sessionCodeFormatted.ptr; }
    @Implementation protected static int IInstantSupportViewModel_GetState(long p, IInstantSupportViewModel self) { return MainWindow.sessionCodeState; }
    @Implementation protected static void IInstantSupportViewModel_RegisterOnStatusChanged(long p, IInstantSupportViewModel self, long cb, IGenericSignalCallback handler) { MainWindow.sessionCodeChanges.add(cb); }
    @Implementation protected static void IInstantSupportViewModel_StopServiceSession(long p, IInstantSupportViewModel self) { MainWindow.sessionCode = ""; }

    @Implementation
    protected static void IInstantSupportViewModel_SetSessionCode(long p, IInstantSupportViewModel self, String code)
    {
        String compact = code.replace("-", "").replace(" ", "").toLowerCase();
        MainWindow.sessionCode = compact;
        MainWindow.sessionCodeState = 0;
        MainWindow.sessionCodeFormatted.set(compact.matches("s\\d{9}")
                ? compact.substring(0, 4) + "-" + compact.substring(4, 7) + "-" + compact.substring(7) : code);
    }

    @Implementation
    protected static void IInstantSupportViewModel_StartServiceSession(long p, IInstantSupportViewModel self)
    {
        if (MainWindow.sessionCode.matches("s\\d{9}"))
        {
            MainWindow.startSession();
        }
        else
        {
            MainWindow.sessionCodeState = 3;
            MainWindow.sessionCodeChanges.fire();
        }
    }
}
