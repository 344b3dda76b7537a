package app.core;

import android.content.Context;

/**
 * Used when isBt35eConnected is false; builds SceneDirector2 renderers.
 */
public final class AltRendererFactory implements RendererRegistry.RendererFactory {
    @Override
    public SceneRenderer create(Context context, BitmapResourcesCache bitmapResourcesCache) {
        return new SceneDirector(context, bitmapResourcesCache, null);
    }
}
