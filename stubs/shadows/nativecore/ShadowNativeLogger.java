package nativecore;

import com.ixnevan.corelib.logging.NativeLogger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the native logging library: each line at or above the level goes to the log file
 * given at init (TVLog.html), with time, level and tag.
 */
@Implements(NativeLogger.class)
public class ShadowNativeLogger
{
    private static String logFile;
    private static int level = 4;

    @Implementation
    protected static void InitNativeLogging(String directory, String fileName)
    {
        logFile = directory;
    }

    @Implementation
    protected static void SetNativeLogLevel(int logLevel)
    {
        level = logLevel;
    }

    @Implementation
    protected static void SetNativeLogOptions(boolean verbose)
    {
    }

    @Implementation
    protected static synchronized void LogNative(int logLevel, String tag, String message)
    {
        if (logFile == null || logLevel < level)
        {
            return;
        }
        try (FileWriter writer = new FileWriter(logFile, true))
        {
            String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
            writer.write(time + " " + logLevel + " " + tag + ": " + message + "\n");
        }
        catch (IOException e)
        {
            android.util.Log.e("NativeLogger", "log file not written", e);
        }
    }

    /** The log file written (for tests and the start command). */
    public static String logFile()
    {
        return logFile;
    }
}
