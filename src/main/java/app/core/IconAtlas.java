/*
 * Maps each IconId to a one-frame region named "icons/" plus the lowercased enum name, so NUMBER_1
 * becomes "icons/number_1". getRegion returns null until load runs.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * The marker icons (arrow, text indicator, numbers 1 to 9), one region each, known once loaded.
 */
public final class IconAtlas
{
    private final Map<IconId, TextureAtlas.AtlasRegion> regions = new EnumMap<>(IconId.class);

    public void load(Context context)
    {
        for (IconId id : IconId.values())
        {
            String name = "icons/" + id.name().toLowerCase(Locale.ROOT);
            regions.put(id, new TextureAtlas.AtlasRegion(name, Collections.singletonList(new TextureAtlas.AtlasFrame(name))));
        }
    }

    public TextureAtlas.AtlasRegion getRegion(IconId id)
    {
        return regions.get(id);
    }
}
