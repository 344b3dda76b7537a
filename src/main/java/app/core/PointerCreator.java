package app.core;

/**
 * Creates the bubble of a participant's pointer label.
 */
public class PointerCreator
{
    public TextNode createPointer(ShaderProvider shaderProvider, SizeTracker sizeTracker, ColorCode color)
    {
        return new TextNode(color, sizeTracker);
    }
}
