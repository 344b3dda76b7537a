/*
 * Builds a PointerTextNode from a string, a font and a ColorCode, with the text renderable
 * coloured to match.
 */
package app.core;

import com.ixnevan.libs.opengltext.FontEntry;
import com.ixnevan.libs.opengltext.RenderableText;

import java.util.Map;

/**
 * Creates text nodes written with the text renderer in a colour.
 */
public class TextCreator
{
    public SceneNode createText(String text, ColorCode color, FontEntry font, Map<String, Integer> textureCache, SizeTracker sizeTracker)
    {
        // Each channel is divided by 255f to map a 0–255 value onto 0–1, so 128 gives about 0.502;
        // alpha is fixed at 1.
        RenderableText renderable = new RenderableText.Builder(font, text)
                .setColor(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1f).build();
        return new PointerTextNode(text, renderable, new float[]{color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1f});
    }
}
