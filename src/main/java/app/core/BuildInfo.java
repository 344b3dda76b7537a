package app.core;

/**
 * The build's name suffix shown after the version.
 */
public final class BuildInfo
{
    /** This is the release build (BuildTypeSwitch selects release values). */
    public static String getSuffix()
    {
        return "release";
    }
}
