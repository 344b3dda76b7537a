package app.core;

/**
 * Where Logger's lines go besides logcat (TvLogger: the native log files).
 */
public interface LogSink
{
    void logException(String tag, Throwable throwable);

    void logDebug(String tag, String message);

    void logError(String tag, String message);

    void logFailure(String tag, String message);

    void logInfo(String tag, String message);

    void logWarning(String tag, String message);

    void setDebugEnabled(boolean enabled);

    void logFormatted(String tag, String format, Object... args);
}
