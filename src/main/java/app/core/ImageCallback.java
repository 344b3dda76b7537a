package app.core;

/**
 * Told whether an image request put its image into the target view.
 */
public interface ImageCallback
{
    void onSuccess();

    void onError(Exception exception);
}
