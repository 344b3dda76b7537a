/*
 * Binds an emoji2 EmojiTextViewHelper to a single TextView and forwards all-caps, enabled state,
 * input filters and transformation methods to it. loadAttributes reads the emojiCompatEnabled
 * style attribute, defaulting to enabled, and applies it through applyEnabled.
 */
package app.core;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class TextViewEmojiHelper {
    public final EmojiTextViewHelper helper;
    public final TextView textView;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextViewHelper(textView, false);
    }

    public void setAllCaps(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    public void applyEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttribute) {
        boolean enabled;
        // Passing 0 as the default style resource means only the attributes and the style from
        // defStyleAttribute supply values.
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttribute, 0);
        try {
            if (a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                enabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                // A missing attribute enables emoji support, the same default that getBoolean uses
                // above.
                enabled = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }
        applyEnabled(enabled);
    }

    /**
     * Returns the filter array that the helper derives from the given filters.
     */
    public InputFilter[] filterInputs(InputFilter[] inputFilters) {
        return this.helper.getFilters(inputFilters);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.wrapTransformationMethod(transformationMethod);
    }
}
