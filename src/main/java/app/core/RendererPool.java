/*
 * Keeps quad renderers for reuse. obtain takes the most recently recycled one, or builds a new
 * 2D-texture renderer from the quad shaders when none is free.
 */
package app.core;

import android.content.Context;

import java.util.ArrayDeque;

/**
 * Quad renderers kept for reuse by the markers' animations.
 */
public final class RendererPool
{
    public final Context context;
    public final ArrayDeque<QuadRenderer> free = new ArrayDeque<>();

    public RendererPool(Context context)
    {
        this.context = context;
    }

    public QuadRenderer obtain()
    {
        QuadRenderer renderer = free.poll();
        return renderer != null ? renderer : new QuadRenderer(android.opengl.GLES20.GL_TEXTURE_2D, "shaders/quad.vert", "shaders/quad.frag", context);
    }

    /**
     * push and poll both work at the head of the deque, so reuse is last in, first out, and the
     * pool's size has no bound.
     */
    public void recycle(QuadRenderer renderer) { free.push(renderer); }
}
