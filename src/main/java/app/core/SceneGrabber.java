package app.core;

import android.util.Size;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParameters;

import kotlin.jvm.functions.Function0;

/**
 * Grabs the director's rendered frame for the video stream whenever the stream asks for the next
 * frame, at the size it asks for.
 */
public final class SceneGrabber
{
    public final TextureGrabber renderTarget;
    public final Function0<NextGrabParameters> nextGrabParameters;
    public Size size = new Size(0, 0);

    public SceneGrabber(TextureGrabber grabber, Function0<NextGrabParameters> nextGrabParameters)
    {
        this.renderTarget = grabber;
        this.nextGrabParameters = nextGrabParameters;
    }

    public TextureGrabber getRenderTarget() { return renderTarget; }

    public Size getSize() { return size; }

    /** Returns true when a frame was grabbed from the texture. */
    public boolean grab(int texture, int width, int height)
    {
        NextGrabParameters parameters = nextGrabParameters.invoke();
        if (parameters == null || !parameters.getDoNextGrab())
        {
            return false;
        }
        int w = parameters.getWidth() > 0 ? parameters.getWidth() : width;
        int h = parameters.getHeight() > 0 ? parameters.getHeight() : height;
        renderTarget.grab(texture, w, h);
        size = new Size(w, h);
        return true;
    }
}
