package app.core;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.mq0;

public class TextViewEmojiHelper {
    public final mq0 helper;
    public final TextView textView;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        // The helper is created with false and is bound to this one TextView for its lifetime.
        this.helper = new mq0(textView, false);
    }

    public void setEnabled(boolean enabled) {
        this.helper.c(enabled);
    }

    public void applyEnabled(boolean enabled) {
        this.helper.d(enabled);
    }

    public boolean isEnabled() {
        return this.helper.b();
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttribute) {
        boolean enabled;
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, defStyleAttribute, 0);
        try {
            // Emoji support is on by default when the attribute is absent.
            if (a.hasValue(Styleables.TEXT_VIEW_EMOJI_ENABLED)) {
                enabled = a.getBoolean(Styleables.TEXT_VIEW_EMOJI_ENABLED, true);
            } else {
                enabled = true;
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the attribute
            // throws.
            a.recycle();
        }
        // The value is applied only after recycling, so a failed read applies nothing.
        applyEnabled(enabled);
    }

    public InputFilter[] filterInputs(InputFilter[] inputFilters) {
        return this.helper.a(inputFilters);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.e(transformationMethod);
    }
}
