package app.core;

/**
 * A participant's pointer label: a bubble in the participant's colour holding the name text.
 */
public class TextNode extends SceneNode
{
    public final ColorCode color;
    public final SizeTracker sizeTracker;

    public TextNode(ColorCode color, SizeTracker sizeTracker)
    {
        this.color = color;
        this.sizeTracker = sizeTracker;
    }

    public final ColorCode getColor() { return color; }
}
