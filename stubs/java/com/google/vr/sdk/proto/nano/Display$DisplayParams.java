// Stand-in for the Google VR SDK's display parameters message (the SDK is not available here):
// the optional pixel densities and bottom bezel height of a viewer's display.
package com.google.vr.sdk.proto.nano;

public final class Display$DisplayParams
{
    private Float xPpi;
    private Float yPpi;
    private Float bottomBezelHeight;

    public boolean hasXPpi()
    {
        return xPpi != null;
    }

    public float getXPpi()
    {
        return xPpi != null ? xPpi : 0f;
    }

    public Display$DisplayParams setXPpi(float value)
    {
        xPpi = value;
        return this;
    }

    public boolean hasYPpi()
    {
        return yPpi != null;
    }

    public float getYPpi()
    {
        return yPpi != null ? yPpi : 0f;
    }

    public Display$DisplayParams setYPpi(float value)
    {
        yPpi = value;
        return this;
    }

    public boolean hasBottomBezelHeight()
    {
        return bottomBezelHeight != null;
    }

    public float getBottomBezelHeight()
    {
        return bottomBezelHeight != null ? bottomBezelHeight : 0f;
    }

    public Display$DisplayParams setBottomBezelHeight(float value)
    {
        bottomBezelHeight = value;
        return this;
    }
}
