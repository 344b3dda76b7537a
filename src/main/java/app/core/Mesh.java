/*
 * Keeps a CPU-side copy of vertices and indices and mirrors the vertex positions and normals into
 * one GL array buffer. upload packs each vertex as six floats and creates the buffer on first use.
 * onResume re-uploads the data; onPause deletes the buffer and zeroes bufferId, so the next upload
 * generates a fresh buffer. The GL calls need a current GL context on the calling thread.
 */
package app.core;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Vertices and triangle indices, uploaded into a GL buffer while resumed.
 */
public final class Mesh
{
    public final List<Vertex> vertices = new ArrayList<>();
    public final List<Integer> indices = new ArrayList<>();
    /**
     * 0 means no GL buffer exists; upload sets it and onPause resets it.
     */
    public int bufferId;

    /**
     * Copies the list contents, so later changes to the caller's lists don't reach this mesh; the
     * Vertex objects themselves are shared.
     */
    public void setVertexData(List<Vertex> vertices, List<Integer> indices)
    {
        this.vertices.clear();
        this.vertices.addAll(vertices);
        this.indices.clear();
        this.indices.addAll(indices);
    }

    public int getVertexCount() { return vertices.size(); }

    public void setData(MeshData data) { setVertexData(data.values(), data.indices()); }

    /**
     * The copy has its own lists but shares the Vertex objects, and has no GL buffer yet (bufferId
     * 0).
     */
    public Mesh copy()
    {
        Mesh mesh = new Mesh();
        mesh.setVertexData(vertices, indices);
        return mesh;
    }

    public void upload()
    {
        // 24 bytes per vertex: three position and three normal floats of 4 bytes each, so 100
        // vertices take 2400 bytes. Indices are not uploaded.
        FloatBuffer data = ByteBuffer.allocateDirect(vertices.size() * 24).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (Vertex v : vertices)
        {
            data.put(new float[]{v.position.x, v.position.y, v.position.z, v.normal.x, v.normal.y, v.normal.z});
        }
        // Rewinds so glBufferData reads from the first float rather than from the end.
        data.position(0);
        if (bufferId == 0)
        {
            int[] ids = new int[1];
            GLES20.glGenBuffers(1, ids, 0);
            bufferId = ids[0];
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertices.size() * 24, data, GLES20.GL_STATIC_DRAW);
        // Unbinds so later array-buffer calls don't act on this buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public void onResume() { upload(); }

    public void onPause()
    {
        if (bufferId != 0)
        {
            GLES20.glDeleteBuffers(1, new int[]{bufferId}, 0);
            bufferId = 0;
        }
    }

    /** Draws count vertices from first; mode 0 draws points, 1 lines, else triangles. */
    public void draw(float[] model, float[] projection, float[] view, float[] color, int mode, int count)
    {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId);
        GLES20.glDrawArrays(mode == 0 ? GLES20.GL_POINTS : mode == 1 ? GLES20.GL_LINES : GLES20.GL_TRIANGLES, 0, count);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}
