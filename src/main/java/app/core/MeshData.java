/*
 * Carries vertices and indices for Mesh.setData to copy; set replaces both lists with copies of
 * the given ones.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertices and indices to be put into a Mesh.
 */
public final class MeshData
{
    private final List<Vertex> values = new ArrayList<>();
    private final List<Integer> indices = new ArrayList<>();

    public void set(List<Vertex> values, List<Integer> indices)
    {
        this.values.clear();
        this.values.addAll(values);
        this.indices.clear();
        this.indices.addAll(indices);
    }

    /**
     * Returns the internal list itself, so a caller's changes alter this data.
     */
    public List<Vertex> values() { return values; }

    public List<Integer> indices() { return indices; }
}
