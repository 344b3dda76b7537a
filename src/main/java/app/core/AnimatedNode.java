/*
 * Holds what a GIF animation node needs and reports the end of the animation once. On each
 * update() it asks the GifRenderer for its current frame. The first time that frame is negative,
 * the node marks itself finished and passes itself to onFinished.
 */
package app.core;

import android.util.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A GIF animation shown once at a surface position (pixels); tells onFinished when it has played.
 */
public final class AnimatedNode extends SceneNode
{
    public final GifRenderer gifRenderer;
    public final SurfaceFactory surface;
    public final Size size;
    public final RenderTarget renderTarget;
    public final SizeTracker sizeTracker;
    public final Function1<? super AnimatedNode, Unit> onFinished;
    public boolean finished;

    public AnimatedNode(GifRenderer gifRenderer, SurfaceFactory surface, Size size, RenderTarget renderTarget, SizeTracker sizeTracker, Function1<? super AnimatedNode, Unit> onFinished)
    {
        this.gifRenderer = gifRenderer;
        this.surface = surface;
        this.size = size;
        this.renderTarget = renderTarget;
        this.sizeTracker = sizeTracker;
        this.onFinished = onFinished;
    }

    public Size getSize() { return size; }

    @Override
    public void update()
    {
        // finished stops the callback from firing again on later updates while the frame stays
        // negative.
        if (!finished && gifRenderer.currentFrame() < 0)
        {
            finished = true;
            onFinished.invoke(this);
        }
    }
}
