// Stand-in for the glasses SDK recording library's encoder base: prepare, start, stop, release.
package com.epson.moverio.library.moveriorecordlib;

import java.io.IOException;

public abstract class MediaEncoder
{
    public final String tag = getClass().getSimpleName();
    public volatile boolean recording;

    public abstract void prepare() throws IOException;

    public abstract void startRecording();

    public abstract void stopRecording();

    public void release()
    {
        stopRecording();
    }
}
