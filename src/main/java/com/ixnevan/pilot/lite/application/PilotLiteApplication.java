/*
 * Application that wires up the app at process start: it registers the app's service
 * implementations with their holders and builds a native application object from startup
 * parameters. It also creates the network manager and notification channels through overrides of
 * BaseApplication hooks. The native object exists only when the startup parameters load, and
 * initNetworkManager and the mic and session-type setters use it. A static instance field gives
 * global access once onCreate has run.
 */
package com.ixnevan.pilot.lite.application;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.ixnevan.arappscommonlib.swig.application.PilotSessionType;
import com.ixnevan.arappscommonlib.swig.application.TVApplicationAndroidPilotWrapper;
import com.ixnevan.dataencryptionlib.swig.settings.AndroidCryptoProtectDataCallbackHolder;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.helper.StringCompareHelper;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

import java.util.Objects;

import app.core.AppEventBus;
import app.core.BaseApplication;
import app.core.BuildTypeSwitch;
import app.core.CacheStateSource;
import app.core.CallbackHolder;
import app.core.ConfigCacheService;
import app.core.ConfigCacheServiceHolder;
import app.core.ConnectionController;
import app.core.CryptoProtectDataCallback;
import app.core.EventBusProvider;
import app.core.EventManager;
import app.core.FeatureService;
import app.core.FeatureServiceHolder;
import app.core.FeatureState;
import app.core.IncomingCallSignalCallback;
import app.core.LifecycleHook;
import app.core.LifecycleHookHolder;
import app.core.NetworkManager;
import app.core.NotificationChannelBuilder;
import app.core.NotificationChannelType;
import app.core.PlatformService;
import app.core.PlatformServiceHolder;
import app.core.ReportingProvider;
import app.core.ReportingService;
import app.core.ServerConfigService;
import app.core.ServerConfigServiceHolder;
import app.core.SessionViewModelFactory;
import app.core.SessionViewModelSource;
import app.core.SettingsService;
import app.core.SettingsServiceHolder;
import app.core.StorageConfig;
import app.core.UiService;
import app.core.UiServiceHolder;
import app.core.ViewManagerCallback;
import app.core.VoiceCommandHelper;

/**
 * Custom Application class for the Pilot Lite application.
 */
public final class PilotLiteApplication extends BaseApplication
{
    /**
     * Static accessor object shaped like a Kotlin companion; requireInstance returns the static
     * instance, which is null until onCreate assigns it.
     */
    public static final class Companion
    {
        public Companion()
        {
        }

        public final PilotLiteApplication requireInstance()
        {
            return PilotLiteApplication.getInstance2();
        }
    }

    public static final Companion Companion = new Companion();

    public static PilotLiteApplication instance;

    public PilotLiteApplication()
    {
        super();
        // Forwards changes of the microphone default setting to the native application; other keys
        // are ignored, and a null key simply fails the Objects.equals match.
        this.settingChangeListener = (prefs, key) ->
        {
            if (Objects.equals(key, "KEY_MICROPHONE_DEFAULT_STATE"))
            {
                // The native call takes a muted flag, so the enabled state is inverted: an enabled
                // default microphone means not initially muted.
                this.nativeApplication.SetMicInitiallyMuted(!FeatureState.Companion.getInstance().getMicrophoneDefaultState().isEnabled());
            }
        };
    }

    public TVApplicationAndroidPilotWrapper nativeApplication;
    public ViewManagerCallback viewManagerCallback;
    public IncomingCallSignalCallback incomingSessionCallback;
    public NetworkManager networkManager;
    public SharedPreferences sharedPreferences;
    /**
     * Kept in a final field because SharedPreferences holds registered listeners only weakly; a
     * lambda passed inline could be garbage collected and stop receiving changes.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener settingChangeListener;

    public boolean isFeatureEnabled()
    {
        // The value comes from whichever supplier BuildTypeSwitch picks for the current build;
        // when it yields TRUE, the lifecycle hook is never consulted.
        final boolean isDeveloperModeOnQC = (Boolean) BuildTypeSwitch.select(() -> Boolean.TRUE, null, null, () -> Boolean.FALSE, 6, null);
        boolean isBillingUsed = false;
        if (!isDeveloperModeOnQC)
        {
            LifecycleHook lifecycleHook = LifecycleHookHolder.INSTANCE.get();
            // With no registered hook, billing use stays false, so the result is false unless the
            // build switch yielded TRUE.
            if (lifecycleHook != null)
            {
                isBillingUsed = lifecycleHook.isActive();
            }
        }
        return isDeveloperModeOnQC || isBillingUsed;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannels()
    {
        // Session messages get a low-importance channel with vibration and lights off, keeping
        // foreground session notices quiet.
        final var report = new NotificationChannelBuilder(this, NotificationChannelType.SESSION_MESSAGE_NOTIFICATION,
                getString(R.string.assistar_session_foreground_notification_channel_title),
                NotificationManager.IMPORTANCE_LOW);

        report.setDescription(getString(R.string.assistar_session_foreground_notification_channel_description))
                .setVibrationEnabled(false)
                .setLightsEnabled(false)
                .create();
    }

    @Override
    public void initNativeApplication()
    {
        // Native library setup and the crypto callback are installed before the startup parameters
        // load, so they run even when loading returns null.
        NativeLibTvExt.initialize(this.getApplicationContext(), this.getProductName());
        AndroidCryptoProtectDataCallbackHolder.SetAndroidCryptoProtectDataCallback(CryptoProtectDataCallback.INSTANCE);
        final NativeLibTvExt.StartupParameters config = NativeLibTvExt.loadStartupParameters(this.getApplicationContext());
        // Without startup parameters, nativeApplication and both callbacks remain unset, and
        // initNetworkManager and the mic and session-type setters depend on them.
        if (config != null)
        {
            this.nativeApplication = new TVApplicationAndroidPilotWrapper();
            this.viewManagerCallback = new ViewManagerCallback(this);
            this.incomingSessionCallback = new IncomingCallSignalCallback(this);
            this.nativeApplication.onCreate(this.viewManagerCallback, this.incomingSessionCallback, null, config.winAppDataPath, config.tvRemoteProtocol, config.accountPropertiesWebserviceURL, config.initialTvVPN, config.licenseTokenAddress, config.productID, config.productVersion, config.productUniqueInstallId, config.aliasName, config.enablePooling, config.website, config.websitePort);
        }

        // Registered after the native object is created, so the listener's SetMicInitiallyMuted
        // call has a target; needs sharedPreferences, which onCreate assigns first.
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(this.settingChangeListener);
    }

    @Override
    public void initNetworkManager()
    {
        ConnectionController des = ConnectionController.getInstance();
        Objects.requireNonNull(des);
        EventHub hub = EventHub.getInstance();
        EventManager eventManager = new EventManager(hub);
        // Takes the network control from the native application, so initNativeApplication must
        // have created it first.
        INetworkControl control = this.nativeApplication.getNetworkControl();
        this.networkManager = new NetworkManager(des, eventManager, control, this);
        // The controller starts only after the NetworkManager has been built around it.
        des.start();
    }

    @Override
    public void initAdditionalServices()
    {
    }

    @Override
    public void onCreate()
    {
        // Preferences and FeatureState are prepared before super.onCreate, so they are ready for
        // any base-class setup that runs during that call.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        FeatureState.Companion.init(sharedPreferences);

        super.onCreate();
        PilotLiteApplication.instance = this;

        final LifecycleHook lifecycleHook = new LifecycleHook(this);
        // The hook must be registered before isFeatureEnabled runs below, because that method
        // reads it from the holder.
        LifecycleHookHolder.INSTANCE.set(lifecycleHook);

        StringCompareHelper.initJni();

        // Evaluated once here; FeatureService receives this boolean snapshot, not later changes of
        // the hook's state.
        final var isFeatureEnabled = this.isFeatureEnabled();

        // One VoiceCommandHelper instance is shared by the server config, session view model and
        // config cache services, and one CallbackHolder by the server config and feature services.
        final var serverConfigHandler = new VoiceCommandHelper();
        final var cacheStateSource = new CacheStateSource();

        StorageConfig.INSTANCE.setFolderName(this.getResources().getString(R.string.storage_folder_name));

        final var callbackHolder = new CallbackHolder();

        ServerConfigServiceHolder.INSTANCE.register(new ServerConfigService(serverConfigHandler, callbackHolder));
        SettingsServiceHolder.INSTANCE.register(new SettingsService());
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(serverConfigHandler));
        ConfigCacheServiceHolder.INSTANCE.register(new ConfigCacheService(serverConfigHandler, cacheStateSource, false, false));

        PlatformServiceHolder.INSTANCE.register(new PlatformService());
        UiServiceHolder.INSTANCE.register(new UiService());
        FeatureServiceHolder.INSTANCE.register(new FeatureService(null, isFeatureEnabled, callbackHolder));

        EventBusProvider.register(new AppEventBus());
        ReportingProvider.register(new ReportingService());
    }

    @Override
    public void customizeGeneralNotificationChannel(final NotificationChannelBuilder reportSurface)
    {
    }

    public static PilotLiteApplication getInstance2()
    {
        return PilotLiteApplication.instance;
    }

    public void setMicMutedPreSetting(final boolean isMicMuted)
    {
        this.nativeApplication.SetMicMutedPreSettingStatistic(isMicMuted);
    }

    public void setSessionType(final PilotSessionType sessionType)
    {
        this.nativeApplication.SetSessionType(sessionType);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public String getGeneralNotificationChannelName()
    {
        return PilotLiteApplication.this.getString(R.string.tv_general_notification_channel_name);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public int getGeneralNotificationChannelImportance()
    {
        // 3 is the value of NotificationManager.IMPORTANCE_DEFAULT.
        return 3;
    }

    @Override
    public String getProductName()
    {
        return "PilotLite";
    }
}
