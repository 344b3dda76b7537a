package app.core;

/**
 * Creates free-hand drawings: each surface point becomes a point at the marker distance in front
 * of the camera.
 */
public class DrawingCreator
{
    /** Textures of drawn strokes, by GL id. */
    public final java.util.Set<Integer> strokeTextures = new java.util.HashSet<>();

    public Drawing createDrawing(float x, float y, ColorCode defaultColor, ColorCode selectedColor, ArCamera camera, MarkerType markerType)
    {
        Drawing drawing = new Drawing(defaultColor, selectedColor, markerType, camera);
        drawing.addPoint(camera.castRay(x, y).pointAt(ArrowCreator.MARKER_DISTANCE));
        return drawing;
    }

    public void update(Drawing drawing, float x, float y, boolean preserveScale)
    {
        drawing.addPoint(drawing.camera.castRay(x, y).pointAt(ArrowCreator.MARKER_DISTANCE));
    }

    /** True when the drawing has enough points to be kept. */
    public boolean finish(Drawing drawing)
    {
        return drawing.getPointCount() > 1;
    }

    public void releaseTexture(int texture)
    {
        strokeTextures.remove(texture);
    }
}
