/*
 * Tracks marker textures in a name-to-GL-ID map. Meshes are drawn with whichever texture ID
 * setTextureId set last.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the GL textures of the markers by name, and draws meshes with the scene's texture.
 */
public class TextureLoader
{
    public final Context context;
    public final Map<String, Integer> textureCache = new HashMap<>();
    public int textureId;

    public TextureLoader(Context context)
    {
        this.context = context;
    }

    public final Map<String, Integer> getTextureCache() { return textureCache; }

    public final void setTextureId(int id) { textureId = id; }

    public final void releaseTexture(int id)
    {
        // Removing through values() drops only the first entry mapped to that ID. The GL texture
        // is deleted only if the cache held it.
        if (textureCache.values().remove(id))
        {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
        }
    }

    /** Uploads the mesh's vertices to GL. */
    public final void upload(Mesh mesh)
    {
        mesh.upload();
    }

    public final void draw(float[] model, float[] projection, float[] view, float[] color, Mesh mesh)
    {
        // textureId stays 0, GL's default texture, until setTextureId is called. Each mesh is then
        // drawn from vertex 0 through getVertexCount.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        if (mesh != null)
        {
            mesh.draw(model, projection, view, color, 0, mesh.getVertexCount());
        }
    }
}
