package com.epson.moverio.hardware.usb;

/**
 * Processes one camera frame on UvcCapture's capture thread, then marks the frame as handled so the
 * next one is not counted as backlog.
 */
public class FrameDeliveryTask implements Runnable
{
    public final UvcCapture capture;
    public final byte[] frame;
    public final long timestamp;
    public final int length;

    public FrameDeliveryTask(UvcCapture capture, byte[] frame, long timestamp, int length)
    {
        this.capture = capture;
        this.frame = frame;
        this.timestamp = timestamp;
        this.length = length;
    }

    @Override
    public void run()
    {
        try
        {
            UvcCapture.processFrame(capture, frame, timestamp, length);
        }
        finally
        {
            UvcCapture.setFrameProcessed(capture, true);
        }
    }
}
