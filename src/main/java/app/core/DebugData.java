package app.core;

/**
 * Debug geometry to show over a scene.
 */
public final class DebugData
{
    private DebugData()
    {
    }

    /** Points, lines and triangles, each as vertices and indices. */
    public record DebugInfo(MeshData points, MeshData lines, MeshData triangles)
    {
    }
}
