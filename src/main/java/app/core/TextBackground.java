/*
 * Scene node that holds the texture name, the shared texture cache keyed by name, the AR camera
 * and the depth wrapper, all fixed at construction.
 */
package app.core;

import java.util.Map;

/**
 * The background plate of a text indicator.
 */
public final class TextBackground extends SceneNode
{
    public final String texture;
    public final Map<String, Integer> textureCache;
    public final ArCamera camera;
    public final ArDepthWrapper depthMesh;

    public TextBackground(String texture, Map<String, Integer> textureCache, ArCamera camera, ArDepthWrapper depthMesh)
    {
        this.texture = texture;
        this.textureCache = textureCache;
        this.camera = camera;
        this.depthMesh = depthMesh;
    }
}
