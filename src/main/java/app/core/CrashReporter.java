package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.pilot.lite.R;

/**
 * Notes a crash of the app (the report is then pending) and sends the pending report by e-mail on
 * the next start; the user picks the mail app and sends it.
 */
public final class CrashReporter
{
    /**
     * Marks a report pending (written at once, the process ends next) before the default handler
     * runs.
     */
    public static void install()
    {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) ->
        {
            PilotPreferences.COMPANION.getInstance().preferences.edit().putBoolean("crashReportPending", true).commit();
            if (defaultHandler != null)
            {
                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }

    public static void sendReport(Activity activity, int subjectId)
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.crash_report_email_recipient)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(subjectId));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.crash_report_email_text));
        try
        {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.crash_report_email_chooser_title)));
        }
        catch (ActivityNotFoundException exception)
        {
            Logger.warn("CrashReporter", "No mail app found for the crash report");
        }
    }
}
