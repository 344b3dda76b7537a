package nativecore.marking;

import com.ixnevan.libs.opengltext.RenderableText;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native 3D text: a text laid out left to right from the origin, each
 * character 0.6 of the font size wide, one font size high; rendering counts the draws.
 */
@Implements(RenderableText.class)
public class ShadowRenderableText
{
    /** A laid-out text: its string, extent and how often it was drawn. */
    public static final class Text
    {
        public final String text;
        public final float width;
        public final float height;
        public int renders;

        Text(String text, float width, float height)
        {
            this.text = text;
            this.width = width;
            this.height = height;
        }
    }

    @Implementation
    protected long nativeCreate(long fontHandle, String text, float[] color, int width, int height)
    {
        Object[] font = NativeCore.get(fontHandle);
        if (font == null || text == null)
        {
            return 0;
        }
        float size = (Float) font[0];
        return NativeCore.add(new Text(text, Math.min(width, text.length() * size * 0.6f), Math.min(height, size)));
    }

    @Implementation
    protected void nativeDelete(long handle) { NativeCore.delete(handle); }

    @Implementation
    protected void nativeRender(long handle, int rotationY)
    {
        Text text = NativeCore.get(handle);
        if (text != null)
        {
            text.renders++;
        }
    }

    @Implementation
    protected float nativeGetStartX(long handle) { return 0f; }

    @Implementation
    protected float nativeGetEndX(long handle) { return ((Text) NativeCore.get(handle)).width; }

    @Implementation
    protected float nativeGetStartY(long handle) { return 0f; }

    @Implementation
    protected float nativeGetEndY(long handle) { return ((Text) NativeCore.get(handle)).height; }
}
