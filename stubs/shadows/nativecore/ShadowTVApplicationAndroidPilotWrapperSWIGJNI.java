/*
 * Keeps application state in Core's static fields, not in the object behind the pointer, so all
 * wrappers share one mic, session type and settings state.
 */
package nativecore;

import com.ixnevan.arappscommonlib.swig.application.MessageBoxSignalCallback;
import com.ixnevan.arappscommonlib.swig.application.TVApplicationAndroidPilotWrapper;
import com.ixnevan.arappscommonlib.swig.application.TVApplicationAndroidPilotWrapperSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native application object: onCreate keeps the app's callbacks and loads the
 * stored settings (Core), the mic and session type setters keep their state in Core, and
 * getNetworkControl hands out the core's network control.
 */
@Implements(TVApplicationAndroidPilotWrapperSWIGJNI.class)
public class ShadowTVApplicationAndroidPilotWrapperSWIGJNI
{
    @Implementation
    protected static long new_TVApplicationAndroidPilotWrapper()
    {
        return NativeCore.add(new Object());
    }

    @Implementation
    protected static void delete_TVApplicationAndroidPilotWrapper(long p)
    {
        NativeCore.delete(p);
    }

    @Implementation
    protected static long TVApplicationAndroidPilotWrapper_getNetworkControl(long p, TVApplicationAndroidPilotWrapper self)
    {
        return NativeCore.add(ShadowINetworkControlSWIGJNI.NETWORK);
    }

    @Implementation
    protected static void TVApplicationAndroidPilotWrapper_SetMicInitiallyMuted(long p, TVApplicationAndroidPilotWrapper self, boolean value)
    {
        Core.micInitiallyMuted = value;
    }

    @Implementation
    protected static void TVApplicationAndroidPilotWrapper_SetMicMutedPreSettingStatistic(long p, TVApplicationAndroidPilotWrapper self, boolean value)
    {
        Core.micMutedPreSettingStatistic = value;
    }

    @Implementation
    protected static void TVApplicationAndroidPilotWrapper_SetSessionType(long p, TVApplicationAndroidPilotWrapper self, int value)
    {
        Core.sessionType = value;
    }

    /**
     * Only the data path and the three data pointers reach Core.create; the callbacks, product and
     * server arguments are ignored.
     */
    @Implementation
    protected static void TVApplicationAndroidPilotWrapper_onCreate(long p, TVApplicationAndroidPilotWrapper self, long sessionData, IPilotSessionDataSignalCallback sessionDataCallback,
            long incomingCall, IIntSignalCallback incomingCallCallback, long messageBox, MessageBoxSignalCallback messageBoxCallback, String winAppDataPath,
            String tvRemoteProtocol, String accountPropertiesWebserviceURL, String initialTvVPN, String licenseTokenAddress, String productID, String productVersion,
            String productUniqueInstallId, String aliasName, boolean enablePooling, String website, int websitePort)
    {
        Core.create(winAppDataPath, sessionData, incomingCall, messageBox);
    }
}
