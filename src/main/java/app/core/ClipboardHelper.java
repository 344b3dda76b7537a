/*
 * Copies plain text to the system clipboard through one shared instance.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies plain text to the system clipboard.
 */
public final class ClipboardHelper
{
    public static final ClipboardHelper INSTANCE = new ClipboardHelper();

    public void copyText(Context context, String text)
    {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The text doubles as the clip's label, the description the system may show for the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
