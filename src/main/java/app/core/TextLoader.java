package app.core;

import android.content.Context;

import com.ixnevan.libs.opengltext.FontEntry;

/**
 * The font labels are written in (the system's sans-serif font), loaded once.
 */
public final class TextLoader
{
    public static final String FONT_PATH = "/system/fonts/Roboto-Regular.ttf";
    public final Context context;
    public FontEntry font;

    public TextLoader(Context context)
    {
        this.context = context;
    }

    public FontEntry getFont()
    {
        if (font == null)
        {
            font = new FontEntry(48f, FONT_PATH);
        }
        return font;
    }
}
