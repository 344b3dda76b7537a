package app.core;

/**
 * The light of the current camera frame: main light direction and intensity, whether ARCore's
 * estimate is valid, and the colour correction.
 */
public final class LightEstimateData
{
    public final float[] direction;
    public final float[] intensity;
    public final boolean valid;
    public final float[] colorCorrection;

    public LightEstimateData(float[] direction, float[] intensity, boolean valid, float[] colorCorrection)
    {
        this.direction = direction;
        this.intensity = intensity;
        this.valid = valid;
        this.colorCorrection = colorCorrection;
    }
}
