package app.core;

/**
 * The version details shown in the version dialog.
 */
public final class VersionInfo
{
    private final VersionInfoSource source;

    public VersionInfo(VersionInfoSource source)
    {
        this.source = source;
    }

    /** Available when the app's version is known. */
    public boolean isAvailable()
    {
        return !source.getAppVersion().isEmpty();
    }

    public String getDisplayText()
    {
        return "Version " + source.getAppVersion() + " " + BuildInfo.getSuffix() + "\n" + source.getDeviceDetails();
    }
}
