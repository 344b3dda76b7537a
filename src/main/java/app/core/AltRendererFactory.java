package app.core;

import android.content.Context;

/**
 * Used when isBt35eConnected is false; builds the phone camera's SceneDirector2 (CameraSceneDirector).
 */
public final class AltRendererFactory implements RendererRegistry.RendererFactory {
    @Override
    public SceneRenderer create(Context context, BitmapResourcesCache bitmapResourcesCache) {
        return new CameraSceneDirector(context, bitmapResourcesCache, null);
    }
}
