/*
 * A browser entry for a folder: click passes file() to the listener given at construction, so a
 * null listener makes click throw.
 */
package app.core;

import java.io.File;

public final class FolderEntry extends BrowserEntry
{
    public interface Listener
    {
        void onFolderSelected(File folder);
    }

    private final Listener listener;

    public FolderEntry(String name, String path, long size, Listener listener)
    {
        super(name, path, size);
        this.listener = listener;
    }

    @Override
    public void click()
    {
        listener.onFolderSelected(file());
    }
}
