/*
 * A browser entry for a file: click passes file() to the listener given at construction.
 * lastModified is set at construction and can be replaced through setLastModified.
 */
package app.core;

import android.content.res.Resources;

import java.io.File;

public final class FileEntry extends BrowserEntry
{
    public interface Listener
    {
        void onFileSelected(File file);
    }

    private final Listener listener;
    private long lastModified;

    public FileEntry(String name, String path, long lastModified, long size, Listener listener, Resources resources)
    {
        super(name, path, size);
        this.lastModified = lastModified;
        this.listener = listener;
    }

    public void setLastModified(long lastModified)
    {
        this.lastModified = lastModified;
    }

    @Override
    public void click()
    {
        listener.onFileSelected(file());
    }
}
