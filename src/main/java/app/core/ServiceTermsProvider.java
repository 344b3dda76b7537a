package app.core;

import java.io.File;
import java.io.IOException;

/**
 * Where the service terms are shown from, and the record that the user accepted them: a file in
 * the app's files directory.
 */
public final class ServiceTermsProvider
{
    public static final ServiceTermsProvider INSTANCE = new ServiceTermsProvider();
    public static final String ACCEPTED_FILE = "service_terms_accepted";

    public String getTermsUrl()
    {
        return "file:///android_asset/service_terms.html";
    }

    public boolean isAccepted(File filesDir)
    {
        return new File(filesDir, ACCEPTED_FILE).exists();
    }

    public void accept(File filesDir)
    {
        try
        {
            new File(filesDir, ACCEPTED_FILE).createNewFile();
        }
        catch (IOException e)
        {
            Logger.error("ServiceTermsProvider", "Could not store the acceptance: " + e.getMessage());
        }
    }
}
