// Stand-in for the Google VR SDK panorama widget's event listener (the SDK is not available here).
package com.google.vr.sdk.widgets.pano;

/**
 * Told by VrPanoramaView whether an image it was given loaded.
 */
public class VrPanoramaEventListener
{
    public void onLoadSuccess()
    {
    }

    public void onLoadError(String errorMessage)
    {
    }
}
