package app.core;

import java.util.Map;

/**
 * The small indicator above a marker that shows it carries a text, on its background plate.
 */
public final class TextIndicator extends SceneNode
{
    public final ModelNode marker;
    public final TextBackground background;
    public final String texture;
    public final Map<String, Integer> textureCache;
    public final ArCamera camera;
    public final ArDepthWrapper depthMesh;

    public TextIndicator(ModelNode marker, TextBackground background, String texture, Map<String, Integer> textureCache, ArCamera camera, ArDepthWrapper depthMesh)
    {
        this.marker = marker;
        this.background = background;
        this.texture = texture;
        this.textureCache = textureCache;
        this.camera = camera;
        this.depthMesh = depthMesh;
        addChild(background);
    }
}
