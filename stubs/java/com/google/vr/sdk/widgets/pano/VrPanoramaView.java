// Stand-in for the Google VR SDK panorama widget (the SDK is not available here): a plain view
// that shows the bitmap it is given, flat, and reports load success or error to its listener.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class VrPanoramaView extends ImageView
{
    private VrPanoramaEventListener eventListener = new VrPanoramaEventListener();
    private boolean rendering = true;
    private boolean shutDown;
    private boolean touchTracking = true;
    private boolean infoButton = true;
    private boolean stereoModeButton = true;
    private boolean fullscreenButton = true;

    public VrPanoramaView(Context context)
    {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setEventListener(VrPanoramaEventListener listener)
    {
        eventListener = listener != null ? listener : new VrPanoramaEventListener();
    }

    public void setInfoButtonEnabled(boolean enabled)
    {
        infoButton = enabled;
    }

    public void setStereoModeButtonEnabled(boolean enabled)
    {
        stereoModeButton = enabled;
    }

    public void setFullscreenButtonEnabled(boolean enabled)
    {
        fullscreenButton = enabled;
    }

    public void setTouchTrackingEnabled(boolean enabled)
    {
        touchTracking = enabled;
    }

    /** Shows the bitmap and reports the result; a missing or recycled bitmap is an error. */
    public void loadImageFromBitmap(Bitmap bitmap, Options options)
    {
        if (shutDown)
        {
            eventListener.onLoadError("View is shut down");
        }
        else if (bitmap == null || bitmap.isRecycled())
        {
            eventListener.onLoadError("Invalid bitmap");
        }
        else
        {
            setImageBitmap(bitmap);
            eventListener.onLoadSuccess();
        }
    }

    public void resumeRendering()
    {
        rendering = !shutDown;
        invalidate();
    }

    public void pauseRendering()
    {
        rendering = false;
    }

    /** Releases the image; the view takes no more images afterwards. */
    public void shutdown()
    {
        rendering = false;
        shutDown = true;
        setImageDrawable(null);
    }

    public boolean isRendering()
    {
        return rendering;
    }

    public static class Options
    {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;

        public int inputType = TYPE_MONO;
    }
}
