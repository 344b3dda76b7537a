package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds the intents the settings send to other apps.
 */
public final class IntentFactory
{
    /**
     * An e-mail draft to the recipient. With attachLogs the log files (Logger's log directory) are
     * attached through LogExportProvider.
     */
    public static Intent createEmailIntent(Context context, String recipient, String subject, String text, boolean attachLogs)
    {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        File[] logs = Logger.getLogDirectory(context).listFiles(File::isFile);
        if (attachLogs && logs != null && logs.length > 0)
        {
            ArrayList<Uri> uris = new ArrayList<>();
            for (File log : logs)
            {
                uris.add(FileProvider.getUriForFile(context, ExportPaths.AUTHORITY, log));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }
}
