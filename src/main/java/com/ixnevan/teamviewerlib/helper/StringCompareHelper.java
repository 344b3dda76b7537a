/*
 * Locale-aware string comparison for native callers, using one shared Collator and a
 * default-locale lowercase substring test; initJni only logs when native setup reports failure.
 */
package com.ixnevan.teamviewerlib.helper;

import java.text.Collator;
import java.util.Locale;

import app.core.KeepAnnotation;
import app.core.Logger;

public final class StringCompareHelper
{
    public final static Collator collator = Collator.getInstance(Locale.getDefault());
    static
    {
        // TERTIARY strength keeps case and accent differences significant, so compare gives zero
        // only for strings equal at that level.
        collator.setStrength(Collator.TERTIARY);
    }

    public static void initJni()
    {
        if (!jniInit())
        {
            Logger.error("StringCompareHelper", "init failed");
        }
    }

    @KeepAnnotation
    public static int compare(String a, String b)
    {
        return collator.compare(a, b);
    }

    @KeepAnnotation
    public static boolean contains(String a, String b)
    {
        final Locale locale = Locale.getDefault();
        return a.toLowerCase(locale).contains(b.toLowerCase(locale));
    }

    private static native boolean jniInit();
}
