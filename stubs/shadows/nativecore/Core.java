package nativecore;

import com.ixnevan.dataencryptionlib.swig.settings.AndroidCryptoProtectDataCallbackHolderSWIGJNI;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.core.CryptoProtectDataCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Properties;

/**
 * Stands in for the native core's application state: what TVApplicationAndroidPilotWrapper.onCreate
 * got (data path, the app's callbacks), the mic/session-type state, the machine settings (kept in
 * the data path as settings.dat, protected through the app's CryptoProtectDataCallback) and the
 * client id (9 digits, made once and kept there). Other shadows read and change it from here.
 */
public final class Core
{
    public static String dataPath;
    public static long sessionDataCallback;
    public static long incomingCallCallback;
    public static long messageBoxCallback;
    public static boolean micInitiallyMuted;
    public static boolean micMutedPreSettingStatistic;
    public static int sessionType;
    public static CryptoProtectDataCallback crypto;
    private static final Properties settings = new Properties();

    private Core()
    {
    }

    /** TVApplicationAndroidPilotWrapper.onCreate: the app's callbacks and the stored settings. */
    static void create(String path, long sessionData, long incomingCall, long messageBox)
    {
        dataPath = path;
        sessionDataCallback = sessionData;
        incomingCallCallback = incomingCall;
        messageBoxCallback = messageBox;
        settings.clear();
        File file = new File(dataPath, "settings.dat");
        if (file.exists() && crypto != null)
        {
            try
            {
                byte[] plain = AndroidCryptoProtectDataCallbackHolderSWIGJNI.SwigDirector_CryptoProtectDataCallback_UnprotectData(crypto, Files.readAllBytes(file.toPath()));
                if (plain != null)
                {
                    settings.load(new ByteArrayInputStream(plain));
                }
            }
            catch (Exception e)
            {
                settings.clear();
            }
        }
        if (getSetting("P_REGISTERED_CLIENT_ID").isEmpty())
        {
            setSetting("P_REGISTERED_CLIENT_ID", String.valueOf(100000000 + new SecureRandom().nextInt(900000000)));
        }
    }

    public static int clientId()
    {
        String id = getSetting("P_REGISTERED_CLIENT_ID");
        return id.isEmpty() ? 0 : Integer.parseInt(id);
    }

    public static String getSetting(String key)
    {
        return settings.getProperty(key, "");
    }

    /** Changes a machine setting, stores the settings protected, and tells the app's listeners. */
    public static void setSetting(String key, String value)
    {
        if (value.equals(settings.setProperty(key, value)))
        {
            return;
        }
        save();
        NativeCore.onMain(() -> Settings.onSettingChanged(Settings.Scope.MACHINE.ordinal(), key));
    }

    private static void save()
    {
        if (dataPath == null || crypto == null)
        {
            return;
        }
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            settings.store(out, null);
            byte[] protectedData = AndroidCryptoProtectDataCallbackHolderSWIGJNI.SwigDirector_CryptoProtectDataCallback_ProtectData(crypto, out.toByteArray());
            if (protectedData != null)
            {
                Files.write(new File(dataPath, "settings.dat").toPath(), protectedData);
            }
        }
        catch (Exception e)
        {
            android.util.Log.e("NativeCore", "settings not stored", e);
        }
    }

    /** The view manager shows a session: its data goes to the app's session data callback. */
    public static void openSessionWindow(int sessionId, boolean allowLocalMarkers)
    {
        // The session starts in the waiting room until the expert joins (nativecore.session).
        nativecore.session.SessionCore.view.set(nativecore.session.SessionCore.WAITING_ROOM);
        NativeCore.onMain(() -> NativeCore.call(sessionDataCallback, NativeCore.add(new SessionData(sessionId, allowLocalMarkers))));
    }

    /** The native PilotSessionData. */
    public static final class SessionData
    {
        public final int sessionId;
        public final boolean allowLocalMarkers;

        SessionData(int sessionId, boolean allowLocalMarkers)
        {
            this.sessionId = sessionId;
            this.allowLocalMarkers = allowLocalMarkers;
        }
    }
}
