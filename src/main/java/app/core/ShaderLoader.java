/*
 * Reads a shader text file from the app's assets and returns it as a UTF-8 string, through the
 * shared INSTANCE.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads shader sources from the app's assets.
 */
public final class ShaderLoader
{
    public static final ShaderLoader INSTANCE = new ShaderLoader();

    public String readAsset(Context context, String path)
    {
        try (InputStream in = context.getAssets().open(path))
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            // A missing or unreadable asset becomes an unchecked exception, so callers building a
            // ShaderProgram need no IOException handling.
            throw new IllegalStateException("Missing shader asset " + path, e);
        }
    }
}
