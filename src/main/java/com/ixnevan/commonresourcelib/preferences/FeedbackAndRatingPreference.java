package com.ixnevan.commonresourcelib.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.core.PreferenceAttrs;

/**
 * Preference that opens an activity of this app, named by the targetClassName XML attribute.
 */
public class FeedbackAndRatingPreference extends Preference
{
    /**
     * Name of the target feedback/rating activity class which will be instantiated and presented
     */
    public String targetClassName;

    public FeedbackAndRatingPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public final void initFromAttributes(AttributeSet attrs)
    {
        // Only XML inflation is supported. Without attributes the target class is unknown, so
        // construction fails.
        if (attrs == null) {
            throw new UnsupportedOperationException("This class is supposed to be used in a Preference XML.");
        }

        setPersistent(false);

        TypedArray array = getContext().obtainStyledAttributes(attrs, PreferenceAttrs.FeedbackAndRatingPreference);
        targetClassName = array.getString(PreferenceAttrs.FeedbackAndRatingPreference_targetClassName);
        array.recycle();
    }

    @Override
    public void onClick()
    {
        super.onClick();
        final Intent intent = new Intent();
        // The intent is rebuilt after super.onClick() on every click, from this app's package name and
        // targetClassName.
        intent.setClassName(getContext().getPackageName(), targetClassName);
        setIntent(intent);
    }
}
