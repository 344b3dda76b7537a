package app.core;

/**
 * Name of the app's folder in shared storage.
 */
public final class StorageConfig
{
    public static final StorageConfig INSTANCE = new StorageConfig();
    public String folderName;

    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }
}
