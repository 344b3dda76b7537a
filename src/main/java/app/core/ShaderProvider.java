package app.core;

import android.content.Context;

/**
 * The shader sources the marker renderers share, read once from the assets; a copy shares them.
 */
public final class ShaderProvider
{
    public final Context context;

    public ShaderProvider(Context context)
    {
        this.context = context;
    }

    public ShaderProvider(ShaderProvider other)
    {
        this(other.context);
    }

    public ShaderProgram createQuadProgram()
    {
        ShaderLoader loader = ShaderLoader.INSTANCE;
        return new ShaderProgram(loader.readAsset(context, "shaders/quad.vert"), loader.readAsset(context, "shaders/quad.frag"));
    }
}
