package nativecore;

import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControlSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the core's network control: keeps the online state and keep-alive the app asks
 * for (there is no network behind it).
 */
@Implements(INetworkControlSWIGJNI.class)
public class ShadowINetworkControlSWIGJNI
{
    /** The one network control of the core; each pointer handed out refers to it. */
    public static final class Network
    {
        public volatile int onlineState = EOnlineState.Initializing.swigValue();
        public volatile boolean keepAlive;
    }

    public static final Network NETWORK = new Network();

    @Implementation protected static void delete_INetworkControl(long p) { NativeCore.delete(p); }
    @Implementation protected static int INetworkControl_GetOnlineState(long p, INetworkControl self) { return NETWORK.onlineState; }
    @Implementation protected static void INetworkControl_StopKeepAlive(long p, INetworkControl self) { NETWORK.keepAlive = false; }
    @Implementation protected static void INetworkControl_StartKeepAlive(long p, INetworkControl self) { NETWORK.keepAlive = true; }
    @Implementation protected static void INetworkControl_Online(long p, INetworkControl self) { NETWORK.onlineState = EOnlineState.Online.swigValue(); }
    @Implementation protected static void INetworkControl_Offline__SWIG_0(long p, INetworkControl self, int state) { NETWORK.onlineState = state; }
    @Implementation protected static void INetworkControl_Offline__SWIG_1(long p, INetworkControl self, int state, long handler) { NETWORK.onlineState = state; }
    @Implementation protected static void INetworkControl_ShutdownDynGateAsync(long p, INetworkControl self, long handler) { NETWORK.onlineState = EOnlineState.Shutdown.swigValue(); }
}
