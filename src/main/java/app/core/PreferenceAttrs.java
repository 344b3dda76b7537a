/*
 * Gathers the styleable arrays and attribute indices of four custom preferences in one class, each
 * copied from R.styleable. Each int[] is the attribute set passed when reading styled attributes,
 * and each int is an index into the TypedArray that this read returns.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * XML attributes of the app's custom preferences.
 */
public final class PreferenceAttrs
{
    public static final int[] IntentPreference = R.styleable.IntentPreference;
    public static final int IntentPreference_className = R.styleable.IntentPreference_className;
    public static final int[] WebsitePreference = R.styleable.WebsitePreference;
    public static final int WebsitePreference_url = R.styleable.WebsitePreference_url;
    public static final int[] FeedbackAndRatingPreference = R.styleable.FeedbackAndRatingPreference;
    public static final int FeedbackAndRatingPreference_targetClassName = R.styleable.FeedbackAndRatingPreference_targetClassName;
    public static final int[] RatingPreference = R.styleable.RatingPreference;
    public static final int RatingPreference_feedbackClassName = R.styleable.RatingPreference_feedbackClassName;
    public static final int RatingPreference_playStoreUrl = R.styleable.RatingPreference_playStoreUrl;
    public static final int RatingPreference_fallbackStoreUrl = R.styleable.RatingPreference_fallbackStoreUrl;
    public static final int RatingPreference_iconResourceSuffix = R.styleable.RatingPreference_iconResourceSuffix;
}
