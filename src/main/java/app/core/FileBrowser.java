/*
 * Lists one directory's entries as FileInfo and watches that directory with a FileObserver,
 * reporting each event to a single listener. setDirectory changes only what getEntries lists and
 * what the next setListener call watches; an observer already running keeps watching the old
 * directory. setListener calls clear first, so at most one observer runs at a time.
 */
package app.core;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists one directory and watches it: added or written entries are reported as updated, removed
 * ones as deleted.
 */
public final class FileBrowser
{
    public interface Listener
    {
        void onFileDeleted(String fileName);

        void onFileUpdated(FileInfo fileInfo);
    }

    /**
     * DELETE and MOVED_FROM become deletions; CREATE, CLOSE_WRITE and MOVED_TO become updates.
     */
    private static final int EVENTS = FileObserver.CREATE | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO
            | FileObserver.DELETE | FileObserver.MOVED_FROM;

    private File directory;
    private FileObserver observer;

    public FileBrowser(File directory)
    {
        this.directory = directory;
    }

    public void setDirectory(File directory)
    {
        this.directory = directory;
    }

    public List<FileInfo> getEntries()
    {
        List<FileInfo> entries = new ArrayList<>();
        // listFiles returns null when the directory is missing or unreadable, and the result is
        // then an empty list.
        File[] files = directory.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                entries.add(new FileInfo(file));
            }
        }
        return entries;
    }

    /**
     * Watches the current directory; a later call replaces the previous listener.
     */
    public void setListener(Listener listener)
    {
        clear();
        // Captured at this call, so event paths resolve against the directory being watched even
        // if setDirectory changes the field later.
        final File watched = directory;
        observer = new FileObserver(watched, EVENTS)
        {
            @Override
            public void onEvent(int event, String path)
            {
                // FileObserver can report a null path for events on the watched directory itself;
                // those are dropped.
                if (path == null)
                {
                    return;
                }
                // Any event without a delete bit is reported as an update, with a fresh FileInfo.
                // Listener calls arrive on FileObserver's own thread, not the caller's.
                if ((event & (FileObserver.DELETE | FileObserver.MOVED_FROM)) != 0)
                {
                    listener.onFileDeleted(path);
                }
                else
                {
                    listener.onFileUpdated(new FileInfo(new File(watched, path)));
                }
            }
        };
        observer.startWatching();
    }

    /**
     * Stops watching the directory.
     */
    public void clear()
    {
        if (observer != null)
        {
            observer.stopWatching();
            observer = null;
        }
    }
}
