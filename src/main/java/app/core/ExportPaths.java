package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * The log files shared through LogExportProvider (Logger's log directory).
 */
public final class ExportPaths
{
    /** The paths resource of LogExportProvider. */
    public static final int pathsXmlResource = R.xml.log_export_paths;
    /** Authority of LogExportProvider, as in the manifest. */
    public static final String AUTHORITY = "com.ixnevan.pilot.lite.logexportprovider";
}
