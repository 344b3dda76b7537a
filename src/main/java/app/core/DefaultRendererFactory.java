/*
 * Renderer factory that builds a SceneDirector with null as its third argument;
 * PresenterCamViewFragment installs it when bt35eConnected is true.
 */
package app.core;

import android.content.Context;

public final class DefaultRendererFactory implements RendererRegistry.RendererFactory {
    @Override
    public SceneRenderer create(Context context, BitmapResourcesCache bitmapResourcesCache) {
        return new SceneDirector(context, bitmapResourcesCache, null);
    }
}
