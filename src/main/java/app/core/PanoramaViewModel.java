package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the panorama picture decoded from an asset, kept across re-creation of its screen.
 */
public final class PanoramaViewModel extends ViewModel
{
    private final MutableLiveData<Bitmap> panoramaBitmap = new MutableLiveData<>();

    public LiveData<Bitmap> getPanoramaBitmap()
    {
        return panoramaBitmap;
    }

    /** Decodes the asset unless a picture is loaded already; a failure is logged and leaves none. */
    public void loadPanorama(Context context, String assetName)
    {
        if (panoramaBitmap.getValue() != null)
        {
            return;
        }
        try (InputStream in = context.getAssets().open(assetName))
        {
            panoramaBitmap.setValue(BitmapFactory.decodeStream(in));
        }
        catch (IOException e)
        {
            Logger.error("PanoramaViewModel", "Cannot open " + assetName + ": " + e.getMessage());
        }
    }
}
