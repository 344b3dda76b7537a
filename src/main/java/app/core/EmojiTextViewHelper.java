/*
 * Adds emoji handling to a TextView by inserting an emoji input filter and wrapping its
 * transformation method, and strips both when disabled. The outer helper forwards every call to
 * one delegate chosen at construction. That delegate is either an always-active helper, or a lazy
 * one that forwards to such a helper only while EmojiCompat is configured. Enabling or disabling
 * applies the transformation method first and then the filters on the view.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.util.Preconditions;

public final class EmojiTextViewHelper {

    public final EmojiHelperBase delegate;

    public EmojiTextViewHelper(TextView textView, boolean alwaysEnabled) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // When alwaysEnabled is true the EmojiCompat configuration check is skipped; otherwise the
        // check is repeated on each call.
        if (alwaysEnabled) {
            this.delegate = new EmojiEnabledHelper(textView);
        } else {
            this.delegate = new EmojiLazyHelper(textView);
        }
    }

    public InputFilter[] applyInputFilters(InputFilter[] filters) {
        return this.delegate.applyInputFilters(filters);
    }

    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    public void setAllCaps(boolean allCaps) {
        this.delegate.setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    public TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
        return this.delegate.applyTransformationMethod(transformationMethod);
    }

    /**
     * Shared contract of the two delegates below, each of which overrides all five methods.
     */
    public static class EmojiHelperBase {
        public InputFilter[] applyInputFilters(InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setAllCaps(boolean allCaps) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static class EmojiEnabledHelper extends EmojiHelperBase {
        public final EmojiInputFilter inputFilter;
        /**
         * Starts true; applyInputFilters and applyTransformationMethod read it to decide whether
         * to add or remove emoji handling.
         */
        public boolean mEnabled;
        public final TextView mTextView;

        public EmojiEnabledHelper(TextView textView) {
            TextView mTextView = textView;
            this.mTextView = mTextView;
            this.mEnabled = true;
            // There is one filter instance per helper, so addEmojiInputFilter can find it by
            // identity.
            this.inputFilter = new EmojiInputFilter(mTextView);
        }

        public final InputFilter[] addEmojiInputFilter(InputFilter[] filters) {
            int length = filters.length;
            // The identity check keeps repeated calls from stacking: if this helper's filter is
            // already present, the same array is returned.
            for (int i = 0; i < length; i++) {
                if (filters[i] == this.inputFilter) {
                    return filters;
                }
            }
            // The filter is appended at the end: [A, B] becomes [A, B, emoji].
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = this.inputFilter;
            return result;
        }

        public final SparseArray<InputFilter> findEmojiFilters(InputFilter[] filters) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                // Records any EmojiInputFilter, not only this helper's, keyed by its index.
                if (filters[i] instanceof EmojiInputFilter) {
                    sparseArray.put(i, filters[i]);
                }
            }
            return sparseArray;
        }

        public final InputFilter[] removeEmojiFilters(InputFilter[] filters) {
            SparseArray<InputFilter> emojiFilters = findEmojiFilters(filters);
            if (emojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            // For example, [A, E, B] with E at index 1 gives a new array of length 2, [A, B],
            // keeping the original order.
            InputFilter[] result = new InputFilter[length - emojiFilters.size()];
            int count = 0;
            for (int index = 0; index < length; index++) {
                if (emojiFilters.indexOfKey(index) < 0) {
                    result[count] = filters[index];
                    count++;
                }
            }
            return result;
        }

        public final TransformationMethod unwrapTransformationMethod(TransformationMethod transformationMethod) {
            // Returns the wrapped method; anything else, including null, is returned as given.
            return transformationMethod instanceof EmojiTransformation ? ((EmojiTransformation) transformationMethod).getOriginalMethod() : transformationMethod;
        }

        public final void updateFilters() {
            InputFilter[] filters = this.mTextView.getFilters();
            this.mTextView.setFilters(applyInputFilters(filters));
        }

        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            // Methods that are already wrapped, and password masking, are left as they are;
            // anything else is wrapped in a new EmojiTransformation.
            return transformationMethod instanceof EmojiTransformation ? transformationMethod : transformationMethod instanceof PasswordTransformationMethod ? transformationMethod : new EmojiTransformation(transformationMethod);
        }

        @Override
        public InputFilter[] applyInputFilters(InputFilter[] filters) {
            return !this.mEnabled ? removeEmojiFilters(filters) : addEmojiInputFilter(filters);
        }

        @Override
        public boolean isEnabled() {
            return this.mEnabled;
        }

        @Override
        public void setAllCaps(boolean allCaps) {
            // Only turning all caps on applies the transformation method again; false changes
            // nothing here.
            if (allCaps) {
                updateTransformationMethod();
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.mEnabled = enabled;
            // Both updates use the new flag, and the transformation method is updated before the
            // filters.
            updateTransformationMethod();
            updateFilters();
        }

        @Override
        public TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
            return this.mEnabled ? wrapTransformationMethod(transformationMethod) : unwrapTransformationMethod(transformationMethod);
        }

        /**
         * Stores the flag without touching the view. The lazy helper calls this while EmojiCompat
         * is not configured, so later calls see the chosen state.
         */
        public void setEnabledFlag(boolean enabled) {
            this.mEnabled = enabled;
        }

        public void updateTransformationMethod() {
            // Reads the view's current method, wraps or unwraps it according to mEnabled, and sets
            // the result back on the view.
            TransformationMethod transformationMethod = applyTransformationMethod(this.mTextView.getTransformationMethod());
            this.mTextView.setTransformationMethod(transformationMethod);
        }
    }

    public static class EmojiLazyHelper extends EmojiHelperBase {
        public final EmojiEnabledHelper enabledHelper;

        public EmojiLazyHelper(TextView textView) {
            this.enabledHelper = new EmojiEnabledHelper(textView);
        }

        /**
         * Checked on every call, so the helper starts acting as soon as EmojiCompat becomes
         * configured.
         */
        public final boolean isEmojiUnavailable() {
            return !androidx.emoji2.text.EmojiCompat.isConfigured();
        }

        @Override
        public InputFilter[] applyInputFilters(InputFilter[] filters) {
            // Filters pass through unchanged until EmojiCompat is configured.
            return isEmojiUnavailable() ? filters : this.enabledHelper.applyInputFilters(filters);
        }

        @Override
        public boolean isEnabled() {
            // Reads the stored flag even while EmojiCompat is not configured.
            return this.enabledHelper.isEnabled();
        }

        @Override
        public void setAllCaps(boolean allCaps) {
            if (isEmojiUnavailable()) {
                return;
            }
            this.enabledHelper.setAllCaps(allCaps);
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (isEmojiUnavailable()) {
                this.enabledHelper.setEnabledFlag(enabled);
            } else {
                this.enabledHelper.setEnabled(enabled);
            }
        }

        @Override
        public TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
            return isEmojiUnavailable() ? transformationMethod : this.enabledHelper.applyTransformationMethod(transformationMethod);
        }
    }
}
