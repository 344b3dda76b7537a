package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps decoded from the app's assets, each decoded once. A missing asset gives a white
 * 1x1 bitmap.
 */
public final class BitmapResourcesCache
{
    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    public synchronized Bitmap getBitmap(Context context, String assetPath)
    {
        Bitmap bitmap = bitmaps.get(assetPath);
        if (bitmap == null)
        {
            try (InputStream in = context.getAssets().open(assetPath))
            {
                bitmap = BitmapFactory.decodeStream(in);
            }
            catch (IOException e)
            {
                Logger.warning("BitmapResourcesCache", "No asset " + assetPath);
            }
            if (bitmap == null)
            {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
            }
            bitmaps.put(assetPath, bitmap);
        }
        return bitmap;
    }
}
