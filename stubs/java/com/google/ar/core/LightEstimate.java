/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

public class LightEstimate
{
    public enum State { NOT_VALID, VALID }

    public State getState() { return State.VALID; }

    public void getColorCorrection(float[] out, int offset)
    {
        out[offset] = 1f;
        out[offset + 1] = 1f;
        out[offset + 2] = 1f;
        out[offset + 3] = 0.5f;
    }

    public float[] getEnvironmentalHdrMainLightDirection() { return new float[]{0f, 1f, 0f}; }

    public float[] getEnvironmentalHdrMainLightIntensity() { return new float[]{1f, 1f, 1f}; }
}
