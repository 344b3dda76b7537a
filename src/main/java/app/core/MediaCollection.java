package app.core;

/**
 * The shared-storage collections MediaStoreMover can export to.
 */
public enum MediaCollection
{
    DOWNLOADS
}
