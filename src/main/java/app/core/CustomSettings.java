/*
 * Reads a properties file named customsettings.cfg and copies its values into machine-scope
 * settings. The file is read from the app's internal files directory and then, if external storage
 * is ready, from the external files directory, whose keys replace matching ones. The constructor
 * turns each key into a typed field: trimmed strings, booleans, int and string arrays, and an int
 * that falls back to 0. Absent keys are read as an empty string. applyCustomSettings builds an
 * instance through the shared companion, writes every field with applySettings, then reports the
 * active overrides with logSettings.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Properties;

import kotlin.text.StringsKt;

public final class CustomSettings {

    public final Settings settings;

    /**
     * Null when the key is absent or its trimmed value is not exactly "true" or "false";
     * applySettings then leaves the stored preference as it is.
     */
    public final Boolean verboseLogging;

    /**
     * Boolean.parseBoolean ignores case, so "TRUE" enables it; an absent key or any other text
     * gives false.
     */
    public final boolean useTestMaster;

    public final String testMasterUrl;

    public final String customRouter;

    public final String keepAliveServerName;

    public final String clientStatisticsDebug;

    public final int[] whitelistAccountIds;

    public final int[] whitelistCompanyIds;

    public final boolean mdv2Enabled;

    public final String[] conditionalAccessServers;

    public final String configurationUrl;

    public final String revisionUrl;

    /**
     * Falls back to 0 when the key is absent or not an int, and logSettings treats 0 as unset.
     */
    public final int consoleUrlPrefix;

    public final String webApiUrlPrefix;

    public CustomSettings(Context context, Settings settings) {
        this.settings = settings;

        // All keys are looked up in lowercase, and Properties matches keys by exact case, so file
        // keys must be written the same way.
        Properties properties = companion.loadProperties(context);
        useTestMaster = readBooleanProperty(properties, "usetestmaster");
        testMasterUrl = readStringProperty(properties, "testmasterurl");
        customRouter = readStringProperty(properties, "customrouter");
        keepAliveServerName = readStringProperty(properties, "keepaliveservername");
        clientStatisticsDebug = readStringProperty(properties, "clientstatisticsdebug");
        // Uses strict parsing so an unset key stays distinguishable from an explicit false.
        verboseLogging = readBooleanOrNullProperty(properties, "useverboselogging");
        whitelistAccountIds = readIntArrayProperty(properties, "whitelistaccounts");
        whitelistCompanyIds = readIntArrayProperty(properties, "whitelistcompanies");
        mdv2Enabled = readBooleanProperty(properties, "mdv2enable");
        conditionalAccessServers = readStringArrayProperty(properties, "conditionalaccessservers");
        configurationUrl = readStringProperty(properties, "configurationurl");
        revisionUrl = readStringProperty(properties, "revisionurl");
        consoleUrlPrefix = readIntProperty(properties, "consoleurlprefix", 0);
        webApiUrlPrefix = readStringProperty(properties, "webapiurlprefix");
    }

    /**
     * Only non-empty, true or non-zero values are logged, so nothing appears for keys left out of
     * the file; whitelist messages state that ids are set without printing them.
     */
    public final void logSettings() {
        if (useTestMaster) {
            Logger.debug("ServiceManager", "Using test master key");
        }

        if (testMasterUrl.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Using master ");
            stringBuilder.append(testMasterUrl);
            Logger.debug("ServiceManager", stringBuilder.toString());
        }

        if (customRouter.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Using router ");
            stringBuilder.append(customRouter);
            Logger.debug("ServiceManager", stringBuilder.toString());
        }

        if (keepAliveServerName.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Using keep alive ");
            stringBuilder.append(keepAliveServerName);
            Logger.debug("ServiceManager", stringBuilder.toString());
        }

        if (clientStatisticsDebug.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Using statistics ");
            stringBuilder.append(clientStatisticsDebug);
            Logger.debug("ServiceManager", stringBuilder.toString());
        }

        if (Boolean.TRUE.equals(verboseLogging)) {
            Logger.debug("ServiceManager", "Using verbose logging");
        }

        if (!(whitelistAccountIds.length == 0)) {
            Logger.debug("ServiceManager", "Whitelist accounts");
        }

        if (!(whitelistCompanyIds.length == 0)) {
            Logger.debug("ServiceManager", "Whitelist companies");
        }

        if (mdv2Enabled) {
            Logger.info("ServiceManager", "ManagedDevice V2 enabled");
        }

        if (!(conditionalAccessServers.length == 0)) {
            // The same check also sets both the LAN-only and direct-LAN flags in applySettings.
            if (ServerAccessUtils.isDirectLanOnly(conditionalAccessServers)) {
                Logger.debug("ServiceManager", "Accepting Direct LAN/LAN Only connections");
            } else {
                Logger.debug("ServiceManager", "Using Conditional Access Servers");
            }
        }

        if (configurationUrl.length() > 0) {
            Logger.debug("ServiceManager", "Using configuration url " + configurationUrl);
        }

        if (revisionUrl.length() > 0) {
            Logger.debug("ServiceManager", "Using revision url " + revisionUrl);
        }

        if (consoleUrlPrefix != 0) {
            Logger.debug("ServiceManager", "Using console url prefix " + consoleUrlPrefix);
        }

        if (webApiUrlPrefix.length() > 0) {
            Logger.debug("ServiceManager", "Using webapi url prefix " + webApiUrlPrefix);
        }
    }

    /**
     * Every field is passed to settings even when it is empty, false or 0; only the verbose flag
     * is skipped when unset.
     */
    public final void applySettings() {
        settings.setBoolean(Settings.Scope.MACHINE, ServerSettingKey.P_USE_TESTMASTER_KEYS, useTestMaster);
        settings.setString(Settings.Scope.MACHINE, ServerSettingKey.P_CUSTOM_SERVER, testMasterUrl);
        settings.setString(Settings.Scope.MACHINE, MachineSettingKey.P_CUSTOM_ROUTER, customRouter);
        settings.setString(Settings.Scope.MACHINE, MachineSettingKey.P_CUSTOM_KEEPALIVESERVER, keepAliveServerName);
        settings.setString(Settings.Scope.MACHINE, MachineSettingKey.P_CLIENT_STATISTICS_DEBUG, clientStatisticsDebug);
        settings.setIntArray(Settings.Scope.MACHINE, MachineSettingKey.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID, whitelistAccountIds);
        settings.setIntArray(Settings.Scope.MACHINE, MachineSettingKey.P_SECURITY_WHITELIST_COMPANY_ID, whitelistCompanyIds);
        settings.setBoolean(Settings.Scope.MACHINE, MachineSettingKey.P_MDV2_UI_SWITCH, mdv2Enabled);
        // The LAN-only and direct-LAN flags always receive the same value, computed from the
        // conditional access server list.
        settings.setBoolean(
                Settings.Scope.MACHINE, MachineSettingKey.P_GENERAL_LAN_ONLY, ServerAccessUtils.isDirectLanOnly(conditionalAccessServers));
        settings.setBoolean(
                Settings.Scope.MACHINE, MachineSettingKey.P_GENERAL_DIRECTLAN, ServerAccessUtils.isDirectLanOnly(conditionalAccessServers));
        settings.setStringArray(Settings.Scope.MACHINE, MachineSettingKey.P_CONDITIONALACCESS_SERVERS, conditionalAccessServers);
        settings.setString(Settings.Scope.MACHINE, MachineSettingKey.P_CONFIGURATION_URL, configurationUrl);
        settings.setString(Settings.Scope.MACHINE, MachineSettingKey.P_REVISION_URL, revisionUrl);
        settings.setInt(Settings.Scope.MACHINE, MachineSettingKey.P_CONSOLE_URL_PREFIX, consoleUrlPrefix);
        settings.setString(Settings.Scope.MACHINE, MachineSettingKey.P_WEBAPI_URL_PREFIX, webApiUrlPrefix);

        // Null means the file gave no strict boolean, so the existing preference is kept.
        if (verboseLogging != null) {
            PreferenceStore.getDefault()
                    .edit()
                    .putBoolean("VERBOSE_LOGGING", verboseLogging.booleanValue())
                    .apply();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The constructor reads the files, and applying happens before logging.
         */
        public final void applyCustomSettingsFile(Context context, Settings settings) {
            CustomSettings customSettings = new CustomSettings(context, settings);
            customSettings.applySettings();
            customSettings.logSettings();
        }

        /**
         * Both files load into one Properties object, so the second load overwrites shared keys
         * but keeps keys found only in the first; internal usetestmaster=true with no such key
         * externally stays true.
         */
        public final Properties loadProperties(Context context) {
            Properties properties = new Properties();

            File file = new File(context.getFilesDir(), "customsettings.cfg");
            loadPropertiesFile(properties, file);

            // Without ready external storage, only the internal file's values are returned.
            if (!StorageState.isExternalStorageReady()) {
                Logger.info("ServiceManager", "startup");
                return properties;
            }

            // Values from the external files directory override those loaded above.
            file = new File(context.getExternalFilesDir(null), "customsettings.cfg");
            loadPropertiesFile(properties, file);
            Logger.info("ServiceManager", "verified");
            return properties;
        }

        /**
         * A missing or unreadable file is skipped silently; load errors are logged and swallowed,
         * so startup continues with whatever values were gathered.
         */
        public final void loadPropertiesFile(Properties properties, File file) {
            if (!canReadFile(file)) {
                return;
            }

            try (BufferedInputStream inputStream = new BufferedInputStream(new java.io.FileInputStream(file))) {
                properties.load(inputStream);
            } catch (java.io.FileNotFoundException e) {
                Logger.info("ServiceManager", "created");
            } catch (java.io.IOException e) {
                Logger.info("ServiceManager", "started");
            }
        }

        /**
         * Requires the path to exist, be a regular file rather than a directory, and be readable.
         */
        public final boolean canReadFile(File file) {
            return file.exists() && file.isFile() && file.canRead();
        }
    }

    /**
     * Example: " True " is trimmed to "True", which parses as true.
     */
    public final boolean readBooleanProperty(Properties properties, String key) {
        String property = properties.getProperty(key, "");
        return Boolean.parseBoolean(StringsKt.trim((CharSequence) property).toString());
    }

    /**
     * Case-sensitive: " true" gives true, while "TRUE" or "yes" give null.
     */
    public final Boolean readBooleanOrNullProperty(Properties properties, String key) {
        String property = properties.getProperty(key, "");
        return StringsKt.toBooleanStrictOrNull(StringsKt.trim((CharSequence) property).toString());
    }

    /**
     * Example: " 7 " gives 7; "abc" or an empty value gives defaultValue.
     */
    public final int readIntProperty(Properties properties, String key, int defaultValue) {
        String property = properties.getProperty(key, "");
        Integer num = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) property).toString());
        return num != null ? num.intValue() : defaultValue;
    }

    public final int[] readIntArrayProperty(Properties properties, String key) {
        String property = properties.getProperty(key, "");
        return IntArrayParser.parseIntArray(StringsKt.trim((CharSequence) property).toString());
    }

    public final String readStringProperty(Properties properties, String key) {
        String property = properties.getProperty(key, "");
        return StringsKt.trim((CharSequence) property).toString();
    }

    /**
     * Unlike the other readers, the raw value is handed to split without trimming first.
     */
    public final String[] readStringArrayProperty(Properties properties, String key) {
        return StringArrayParser.parseStringArray(
                StringArrayParser.split(
                        properties.getProperty(key, "")));
    }

    /**
     * Static entry point that delegates to the shared companion.
     */
    public static final void applyCustomSettings(Context context, Settings settings) {
        companion.applyCustomSettingsFile(context, settings);
    }

    /**
     * Created during class initialization, before any constructor can call loadProperties through
     * it.
     */
    public static final Companion companion = new Companion();
}
