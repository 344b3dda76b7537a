package app.core;

import android.content.Context;

/**
 * Holds the renderer factory the presenter's scene is built with; the presenter container sets it
 * before creating the camera fragment.
 */
public final class RendererRegistry
{
    public static final Companion Companion = new Companion();

    public interface RendererFactory
    {
        SceneRenderer create(Context context, BitmapResourcesCache bitmapResourcesCache);
    }

    private static RendererFactory factory;

    private RendererRegistry()
    {
    }

    public static final class Companion
    {
        public void setFactory(RendererFactory rendererFactory)
        {
            factory = rendererFactory;
        }

        public RendererFactory getFactory()
        {
            return factory;
        }
    }
}
