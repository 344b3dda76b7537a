// Stand-in for the glasses SDK's audio camcorder (the sound track of a recording). The glasses of the
// stand-in have no microphone stream, so a started camcorder records silence.
package com.epson.moverio.library;

public class Camcorder
{
    public enum Status
    {
        STARTED,
        STOPPED
    }

    public interface Callback
    {
        void onStatus(Status status);

        void onError(Throwable error);
    }

    public static class AudioStream
    {
        public boolean enabled;
        public boolean restart;
        public boolean failed;
    }

    public final AudioStream audioStream = new AudioStream();
    private Callback callback;

    public void start(int sampleRate, int channelCount, int bytesPerSample, Callback callback) throws CameraException
    {
        if (sampleRate <= 0 || channelCount <= 0 || bytesPerSample <= 0)
        {
            audioStream.failed = true;
            throw new CameraException(ErrorCode.IO_ERROR, "Invalid audio format.");
        }
        this.callback = callback;
        callback.onStatus(Status.STARTED);
    }

    public void release()
    {
        if (callback != null)
        {
            callback.onStatus(Status.STOPPED);
            callback = null;
        }
    }
}
