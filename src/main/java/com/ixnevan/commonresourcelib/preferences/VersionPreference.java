/*
 * Shows the build version as the preference summary and, on click, a version dialog when
 * VersionInfo reports that it is available. Each constructor runs initVersion, which sets the
 * summary from buildVersionString and creates a fresh VersionInfo; onClick reads that instance for
 * both the availability check and the dialog text.
 */
package com.ixnevan.commonresourcelib.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.preference.Preference;

import app.core.BuildInfo;
import app.core.CommonStrings;
import app.core.DialogBuilder;
import app.core.VersionDialogBinding;
import app.core.VersionInfo;
import app.core.VersionInfoSource;

/**
 * Preference that shows the build version and, when version info is available, a version dialog on
 * click.
 */
public class VersionPreference extends Preference
{
    public VersionPreference(Context context)
    {
        super(context);
        initVersion();
    }

    /**
     * Every constructor calls this, so versionInfo is never null when onClick runs.
     */
    public final void initVersion()
    {
        // The summary depends only on the fixed prefix and BuildInfo, not on versionInfo, so the
        // order of these two steps does not matter.
        setSummary(buildVersionString());

        versionInfo = new VersionInfo(new VersionInfoSource());
    }

    @Override
    public void onClick()
    {
        super.onClick();
        // The dialog is shown only when version info is available. Otherwise nothing happens
        // beyond super.onClick().
        if (versionInfo.isAvailable()) {
            final Context context = getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            final VersionDialogBinding binding = VersionDialogBinding.inflate(inflater);
            binding.versionText.setText(versionInfo.getDisplayText());

            final DialogBuilder builder = new DialogBuilder(context);

            builder
                    .setCancelable(true)
                    .setTitle(context.getText(CommonStrings.versionTitle))
                    .setView(binding.getRoot(), true)
                    .setPositiveButton(context.getString(CommonStrings.ok), this::copyVersion)
                    .setNegativeButton(context.getString(CommonStrings.cancel), VersionPreference::doNothing);
            builder.create().show();
        }
    }

    public VersionPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initVersion();
    }

    public VersionPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initVersion();
    }

    public VersionPreference(Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initVersion();
    }

    private void copyVersion()
    {
        versionInfo.getDisplayText();
    }

    public static void doNothing() { }

    public final String buildVersionString()
    {
        // The summary is the fixed version prefix, a space, then BuildInfo's suffix.
        return "15.45.253 " + BuildInfo.getSuffix();
    }

    /**
     * Replaced only in initVersion, so each preference keeps one VersionInfo for its lifetime.
     */
    public VersionInfo versionInfo;
}
