package app.core;

import java.util.Map;

/**
 * The number of a numbered arrow, drawn from its atlas texture next to the arrow.
 */
public final class NumberNode extends SceneNode
{
    public final String texture;
    public final ArrowNode arrowNode;
    public final Map<String, Integer> textureCache;
    public final ArCamera camera;
    public final ArDepthWrapper depthMesh;

    public NumberNode(String texture, ArrowNode arrowNode, Map<String, Integer> textureCache, ArCamera camera, ArDepthWrapper depthMesh)
    {
        this.texture = texture;
        this.arrowNode = arrowNode;
        this.textureCache = textureCache;
        this.camera = camera;
        this.depthMesh = depthMesh;
    }

    public String getTexture() { return texture; }
}
