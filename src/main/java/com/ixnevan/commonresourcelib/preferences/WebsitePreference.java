/*
 * Builds, during construction, an Intent that opens an activity in this app's package with the
 * page url and the preference title as extras. The class name comes from the IntentPreference
 * attributes and the url from the WebsitePreference attributes, and the entry is not persisted.
 */
package com.ixnevan.commonresourcelib.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.core.PreferenceAttrs;

public class WebsitePreference extends Preference
{
    public WebsitePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    public WebsitePreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public WebsitePreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public WebsitePreference(Context context)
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
        final String className = a.getString(PreferenceAttrs.IntentPreference_className);
        a.recycle();

        // A second styled-attribute lookup is needed because the url belongs to a different
        // styleable; each array is recycled after its value is read.
        TypedArray aaa = getContext().obtainStyledAttributes(attrs, PreferenceAttrs.WebsitePreference);
        final String url = aaa.getString(PreferenceAttrs.WebsitePreference_url);
        aaa.recycle();

        final Intent intent = new Intent();
        intent.setClassName(getContext().getPackageName(), className);
        intent.putExtra("url", url);
        // The title is copied when the Intent is built, so a later setTitle does not change the
        // extra.
        intent.putExtra("title", getTitle());
        setIntent(intent);
    }
}
