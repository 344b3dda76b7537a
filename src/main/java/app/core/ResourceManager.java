package app.core;

import android.content.res.AssetManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where the AR layers load their models and textures from (the app's assets).
 */
public final class ResourceManager
{
    public final AssetManager assets;

    public ResourceManager(AssetManager assets)
    {
        this.assets = assets;
    }

    /** Bit 1 of mask leaves the assets at their default (none yet). */
    public ResourceManager(AssetManager assets, int mask, DefaultConstructorMarker marker)
    {
        this((mask & 1) != 0 ? null : assets);
    }
}
