package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The app's log: each line goes to logcat and, once a sink is set (TvLogger, which writes through
 * the native logger), to that sink too. Callers use several names for one level; all are offered.
 */
public final class Logger
{
    private static volatile LogSink sink;

    private Logger()
    {
    }

    /** Joins the string forms of the parts ("null" for null). */
    public static String concat(Object... parts)
    {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts)
        {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Logs prefix + value + suffix as an error under the tag. */
    public static void logValue(String prefix, int value, String suffix, String tag)
    {
        error(tag, prefix + value + suffix);
    }

    public static void setSink(LogSink logSink)
    {
        sink = logSink;
    }

    public static File getLogDirectory(Context context)
    {
        File directory = new File(context.getFilesDir(), "logs");
        directory.mkdirs();
        return directory;
    }

    public static void debug(String tag, String message)
    {
        Log.d(tag, message);
        LogSink s = sink;
        if (s != null)
        {
            s.logDebug(tag, message);
        }
    }

    public static void d(String tag, String message)
    {
        debug(tag, message);
    }

    public static void d(String tag, Throwable throwable)
    {
        logException(tag, throwable);
    }

    public static void info(String tag, String message)
    {
        Log.i(tag, message);
        LogSink s = sink;
        if (s != null)
        {
            s.logInfo(tag, message);
        }
    }

    public static void log(String tag, String message)
    {
        info(tag, message);
    }

    public static void warning(String tag, String message)
    {
        Log.w(tag, message);
        LogSink s = sink;
        if (s != null)
        {
            s.logWarning(tag, message);
        }
    }

    public static void warn(String tag, String message)
    {
        warning(tag, message);
    }

    public static void error(String tag, String message)
    {
        Log.e(tag, message);
        LogSink s = sink;
        if (s != null)
        {
            s.logError(tag, message);
        }
    }

    public static void error(String tag, Throwable throwable)
    {
        logException(tag, throwable);
    }

    public static void logError(String tag, Throwable throwable)
    {
        logException(tag, throwable);
    }

    public static void logException(String tag, Throwable throwable)
    {
        Log.e(tag, "exception", throwable);
        LogSink s = sink;
        if (s != null)
        {
            s.logException(tag, throwable);
        }
    }
}
