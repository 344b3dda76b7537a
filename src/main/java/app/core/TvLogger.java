/*
 * Sends log messages to a native logger that writes into the app's log directory, with TVLog.html
 * as the first path and TVLogOld.html as the second. Each method passes a fixed numeric level, and
 * the instance methods are synchronized so their calls do not interleave. listLogFiles reports
 * which names from a fixed set exist.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.ixnevan.corelib.logging.NativeLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

public class TvLogger implements LogSink {
    /**
     * listLogFiles checks these names in this order, so the paths it returns follow this order.
     */
    public static final List<String> KNOWN_LOG_FILES = Arrays.asList("TVLog.html", "TVLogOld.html", "TVLog_n.txt", "TVLog_n_old.txt", "TVLog_nr.txt", "TVLog_nr_old.txt", "TVLog_r.html", "TVLog_r_old.html", "TVLogUniversalAddon.html", "TVLogOldUniversalAddon.html");
    public final NativeLogger nativeLogger;

    public TvLogger(Context context) {
        File logDirectory = Logger.getLogDirectory(context);
        this.nativeLogger = new NativeLogger(context, new File(logDirectory, "TVLog.html").getPath(), new File(logDirectory, "TVLogOld.html").getPath(), false);
        // Starts at level 4, the same value logInfo sends; setDebugEnabled switches between 2 and
        // this value.
        this.nativeLogger.setLogLevel(4);
    }

    /**
     * Returns the absolute paths of the known names that currently exist in the log directory, or
     * an empty list when none do.
     */
    public static List<String> listLogFiles(Context context) {
        File logDirectory = Logger.getLogDirectory(context);
        List<String> logFiles = new ArrayList<>();
        for (String fileName : KNOWN_LOG_FILES) {
            File file = new File(logDirectory, fileName);
            if (file.exists()) {
                logFiles.add(file.getAbsolutePath());
            }
        }
        return logFiles;
    }

    @Override
    public void logException(String tag, Throwable throwable) {
        // This method is not synchronized itself, but logFailure is, so the stack trace is written
        // under the lock.
        logFailure(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public synchronized void logDebug(String tag, String message) {
        this.nativeLogger.log(3, tag, message);
    }

    @Override
    public synchronized void logError(String tag, String message) {
        this.nativeLogger.log(6, tag, message);
    }

    @Override
    public synchronized void logFailure(String tag, String message) {
        // Uses level 6, the same as logError.
        this.nativeLogger.log(6, tag, message);
    }

    @Override
    public synchronized void logInfo(String tag, String message) {
        this.nativeLogger.log(4, tag, message);
    }

    @Override
    public synchronized void logWarning(String tag, String message) {
        this.nativeLogger.log(5, tag, message);
    }

    @Override
    public synchronized void setDebugEnabled(boolean enabled) {
        this.nativeLogger.setLogLevel(enabled ? 2 : 4);
    }

    @Override
    public synchronized void logFormatted(String tag, String format, Object... args) {
        // The message is formatted into a StringBuilder and then logged at level 4, like logInfo.
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder);
        formatter.format(format, args);
        String message = builder.toString();
        this.nativeLogger.log(4, tag, message);
        formatter.close();
    }
}
