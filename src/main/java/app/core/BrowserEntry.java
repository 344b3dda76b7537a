package app.core;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * A file or folder shown by the delivered-files browser. A click reports the entry's file to its
 * listener.
 */
public abstract class BrowserEntry
{
    private final String name;
    private final String path;
    private long size;

    protected BrowserEntry(String name, String path, long size)
    {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }

    public long getSize()
    {
        return size;
    }

    public void setSize(long size)
    {
        this.size = size;
    }

    /**
     * Null: the row then shows the icon of the entry's type.
     */
    public Drawable getIcon()
    {
        return null;
    }

    public abstract void click();

    protected File file()
    {
        return new File(path);
    }
}
