package nativecore.main;

import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native outgoing connection view model: a partner id of 9 or 10 digits (spaces
 * allowed) is connected to and the session window opens; anything else is dropped.
 */
@Implements(IOutgoingConnectionViewModelSWIGJNI.class)
public class ShadowIOutgoingConnectionViewModelSWIGJNI
{
    @Implementation protected static void delete_IOutgoingConnectionViewModel(long p) { }

    @Implementation
    protected static void IOutgoingConnectionViewModel_RequestOutgoingConnection(long p, IOutgoingConnectionViewModel self, String id, boolean extendedControl)
    {
        MainWindow.outgoingId = id;
        if (id != null && id.replace(" ", "").matches("\\d{9,10}"))
        {
            MainWindow.startSession();
        }
    }
}
