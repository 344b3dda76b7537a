package app.core;

import com.ixnevan.libs.opengltext.RenderableText;

/**
 * A text rendered by the text renderer (the name on a pointer label).
 */
public final class PointerTextNode extends SceneNode
{
    public final String text;
    public final RenderableText renderable;
    public final float[] color;

    public PointerTextNode(String text, RenderableText renderable, float[] color)
    {
        this.text = text;
        this.renderable = renderable;
        this.color = color;
    }

    public String getText() { return text; }

    public float[] getColor() { return color; }

    @Override
    public void render()
    {
        renderable.render(0);
    }
}
