package com.epson.moverio.hardware.usb;

import android.util.Log;

import java.io.File;
import java.util.TimerTask;

/**
 * Runs periodically while UvcCapture records: stops the recording once the storage of its file runs
 * low.
 */
public class RecordTask extends TimerTask
{
    public final UvcCapture capture;
    public final File file;

    public RecordTask(UvcCapture capture, File file)
    {
        this.capture = capture;
        this.file = file;
    }

    @Override
    public void run()
    {
        long seconds = (System.currentTimeMillis() - UvcCapture.getRecordStartTime(capture)) / 1000;
        if (UvcCapture.isLowStorage(capture, file))
        {
            Log.w(UvcCapture.getTag(capture), "Recording stopped after " + seconds + " s: storage is low.");
            capture.stopRecord(false);
        }
    }
}
