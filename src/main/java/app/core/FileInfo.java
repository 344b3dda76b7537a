package app.core;

import java.io.File;

/**
 * What the file browser reports of one directory entry; a folder's size is its number of
 * entries.
 */
public final class FileInfo
{
    public enum Type
    {
        FILE, DIRECTORY
    }

    private final File file;

    public FileInfo(File file)
    {
        this.file = file;
    }

    public String getName()
    {
        return file.getName();
    }

    public String getPath()
    {
        return file.getPath();
    }

    public long getLastModified()
    {
        return file.lastModified();
    }

    public Type getType()
    {
        return file.isDirectory() ? Type.DIRECTORY : Type.FILE;
    }

    public long getSize()
    {
        if (!file.isDirectory())
        {
            return file.length();
        }
        String[] names = file.list();
        return names == null ? 0 : names.length;
    }
}
