/*
 * Binds a PanoramaView to a plain activity under Robolectric's native graphics mode, so real
 * bitmaps are decoded, and follows its panorama image from binding through pause, resume and
 * shutdown.
 */
package com.ixnevan.pilotpanoramaviewlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanoramaViewTest
{
    @Test
    public void showsThePanoramaAssetUntilShutDown()
    {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        PanoramaView view = new PanoramaView(activity, null);
        view.bindViewModel(activity, activity, activity);
        Bitmap shown = ((BitmapDrawable) view.panoramaView.getDrawable()).getBitmap();
        // Binding alone must have loaded a 512 by 256 bitmap, twice as wide as high, into the
        // image view.
        assertEquals(512, shown.getWidth());
        assertEquals(256, shown.getHeight());
        view.pause();
        assertFalse(view.panoramaView.isRendering());
        view.resume();
        assertTrue(view.panoramaView.isRendering());
        view.shutdown();
        // Only shutdown also drops the drawable; pause stops rendering but is undone by resume.
        assertFalse(view.panoramaView.isRendering());
        assertNull(view.panoramaView.getDrawable());
    }
}
