/*
 * An input filter that swaps typed emoji for EmojiCompat's spans. Until EmojiCompat is configured
 * and loaded, text passes through as typed.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/** Replaces emoji in text typed into a TextView with EmojiCompat's spans, once EmojiCompat has loaded. */
public final class EmojiInputFilter implements InputFilter
{
    public final TextView textView;

    public EmojiInputFilter(TextView textView)
    {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        // In the layout preview, for null input, or while EmojiCompat is not ready, the typed text
        // goes in as it is.
        if (textView.isInEditMode() || source == null || !EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED)
        {
            return source;
        }
        // When only part of source is being inserted, just that range is processed, so the result
        // stands for exactly the replaced span.
        CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
        return EmojiCompat.get().process(text, 0, text.length());
    }
}
