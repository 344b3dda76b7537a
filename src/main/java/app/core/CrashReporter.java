package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.pilot.lite.R;

/**
 * Sends the pending crash report by e-mail; the user picks the mail app and sends it.
 */
public final class CrashReporter
{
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
