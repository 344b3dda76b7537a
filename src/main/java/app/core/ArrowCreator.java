package app.core;

import java.util.Map;

/**
 * Creates arrow markers: an arrow at a surface point, set into the scene at a fixed distance in
 * front of the camera.
 */
public class ArrowCreator
{
    /** Distance of markers from the camera, in scene units (metres). */
    public static final float MARKER_DISTANCE = 1.5f;
    public static final float ARROW_SIZE = 0.15f;

    public ArrowNode createArrow(float x, float y, ColorCode defaultColor, ColorCode selectedColor, TextureAtlas.AtlasRegion icon, Map<String, Integer> textureCache, ArCamera camera, MarkerType markerType)
    {
        ArrowNode arrow = new ArrowNode(defaultColor, selectedColor, icon, markerType);
        arrow.setWorldPosition(camera.castRay(x, y).pointAt(MARKER_DISTANCE));
        arrow.setScale(new Vector3(ARROW_SIZE));
        return arrow;
    }
}
