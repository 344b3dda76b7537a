package app.core;

/**
 * Name of the app's folder in shared storage; kept in one place, DeliverFileHelper, where the
 * file transfer and the worker read it.
 */
public final class StorageConfig
{
    public static final StorageConfig INSTANCE = new StorageConfig();

    public void setFolderName(String folderName)
    {
        DeliverFileHelper.INSTANCE.setStorageFolderName(folderName);
    }
}
