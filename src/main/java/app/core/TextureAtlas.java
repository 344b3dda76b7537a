package app.core;

import java.util.List;

/**
 * Named regions of a texture atlas, each with one or more frames.
 */
public final class TextureAtlas
{
    private TextureAtlas()
    {
    }

    public static final class AtlasFrame
    {
        /** The name of the frame's texture in the texture cache. */
        public final String texture;

        public AtlasFrame(String texture)
        {
            this.texture = texture;
        }

        public String getTexture() { return texture; }
    }

    public static final class AtlasRegion
    {
        public final String name;
        public final List<AtlasFrame> frames;

        public AtlasRegion(String name, List<AtlasFrame> frames)
        {
            this.name = name;
            this.frames = frames;
        }

        public List<AtlasFrame> getFrames() { return frames; }
    }
}
