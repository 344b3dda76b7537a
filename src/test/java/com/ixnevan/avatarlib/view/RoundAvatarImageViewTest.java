/*
 * Checks that RoundAvatarImageView fills the [size] placeholder of a path with a size bucket,
 * loads that file and shows it as a circular RoundedBitmapDrawable. A red 128-pixel PNG is written
 * to a temporary folder. The view is measured and laid out at 100x100 before loading, and the main
 * looper is polled until activeLoaders is empty.
 */
package com.ixnevan.avatarlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundAvatarImageViewTest
{
    /**
     * TemporaryFolder gives each run a fresh directory and deletes it afterwards, so the written
     * PNG does not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsThePictureOfTheSizeBucketAsCircle() throws Exception
    {
        // The loader asks for the picture of the size bucket: a 100 px view gets the 128 one.
        Bitmap picture = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        // A solid red fill lets a single pixel check prove that the decoded file, and nothing
        // else, is what the view shows.
        picture.eraseColor(Color.RED);
        File file = new File(folder.getRoot(), "avatar_128.png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RoundAvatarImageView view = new RoundAvatarImageView(Robolectric.setupActivity(ComponentActivity.class), null);
        // The view is measured and laid out at 100 px before loading, so its size is known when
        // the bucket is picked.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        // With the 128 bucket the path template becomes avatar_128.png, the file written above.
        view.loadAvatarUrl(new File(folder.getRoot(), "avatar_[size].png").getPath(), true);
        // Alternates idling the main looper with 10 ms sleeps until activeLoaders is empty or 10 s
        // pass; on timeout it is the assertions below that fail.
        for (long end = System.currentTimeMillis() + 10000; !view.activeLoaders.isEmpty() && System.currentTimeMillis() < end; )
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RoundedBitmapDrawable shown = (RoundedBitmapDrawable) view.getDrawable();
        assertTrue(shown.isCircular());
        // The drawable keeps the decoded bitmap, and its pixel at (64, 64) must be the red fill.
        assertEquals(Color.RED, shown.getBitmap().getPixel(64, 64));
    }
}
