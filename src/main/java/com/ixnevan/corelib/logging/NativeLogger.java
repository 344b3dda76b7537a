/*
 * Loads the native "logging" library, sets its options and log file, and forwards log messages to
 * native code, dropping any message below a level that is kept both here and on the native side.
 * The constructor loads the library before any of the static native methods are called, so it must
 * run first.
 */
package com.ixnevan.corelib.logging;

import android.content.Context;
import android.util.Log;

import app.core.NativeLibraryLoader;

public final class NativeLogger
{
  public int logLevel = 4;

  public NativeLogger(Context context, String directory, String fileName, boolean verbose)
  {
    // Messages from the library loader itself are routed to logDebug, which writes them to
    // Android's debug log.
    NativeLibraryLoader.withLogger(s -> NativeLogger.logDebug(s)).load(context, "logging");
    SetNativeLogOptions(verbose);
    InitNativeLogging(directory, fileName);
  }

  public void log(int logLevel, String tag, String message)
  {
    // Filtering happens in Java before crossing into native code; with the default level of 4, a
    // level-3 message is dropped.
    if (logLevel >= this.logLevel) {
      LogNative(logLevel, tag, message);
    }
  }

  public void setLogLevel(int logLevel)
  {
    this.logLevel = logLevel;
    NativeLogger.SetNativeLogLevel(logLevel);
  }

  private static native void InitNativeLogging(String directory, String fileName);

  private static native void LogNative(int logLevel, String tag, String message);

  private static native void SetNativeLogLevel(int logLevel);

  private static native void SetNativeLogOptions(boolean verbose);

  public static void logDebug(String message)
  {
    Log.d("ReLinker", message);
  }
}
