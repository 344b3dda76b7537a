/*
 * Turns a Preference XML entry into a non-persistent link that opens an activity in this app's
 * package. The class name comes from the className attribute, and the Intent is built once during
 * construction and then handed to the base Preference through setIntent.
 */
package com.ixnevan.commonresourcelib.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.core.PreferenceAttrs;

public class GenericIntentPreference extends Preference
{
    public GenericIntentPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    public GenericIntentPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public GenericIntentPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    /**
     * Passes null attributes, so this constructor always throws from initFromAttributes.
     */
    public GenericIntentPreference(Context context)
    {
        super(context);
        initFromAttributes(null);
    }

    public final void initFromAttributes(AttributeSet attrs)
    {
        if (attrs == null) {
            throw new UnsupportedOperationException("This class is supposed to be used in a Preference XML");
        }

        setPersistent(false);

        TypedArray a = getContext().obtainStyledAttributes(attrs, PreferenceAttrs.IntentPreference);
        // The class name is read before recycle, because the TypedArray cannot be used once it is
        // recycled.
        final String className = a.getString(PreferenceAttrs.IntentPreference_className);
        a.recycle();

        final Intent intent = new Intent();
        intent.setClassName(getContext().getPackageName(), className);
        setIntent(intent);
    }
}
