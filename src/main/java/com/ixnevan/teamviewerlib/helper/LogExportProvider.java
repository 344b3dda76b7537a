package com.ixnevan.teamviewerlib.helper;

import androidx.core.content.FileProvider;

import app.core.ExportPaths;

// Uses an xml resource to define the exported logs folder.
public final class LogExportProvider extends FileProvider
{
    /**
     * Android creates providers through a public no-argument constructor, so the paths resource is
     * passed here.
     */
    public LogExportProvider()
    {
        super(ExportPaths.pathsXmlResource);
    }
}
