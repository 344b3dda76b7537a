// Stand-in for the glasses SDK recording library's movie recorder: a video encoder for the file (see
// VideoEncoder) and no audio encoder, as the stand-in's glasses give no sound.
package com.epson.moverio.library.moveriorecordlib;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class MovieRecorder
{
    public final String tag = MovieRecorder.class.getSimpleName();
    public MediaEncoder videoEncoder;
    public MediaEncoder audioEncoder;

    public MovieRecorder(File file, int flags, Context context) throws IOException
    {
        if (file == null)
        {
            throw new IOException("No output file.");
        }
        videoEncoder = new VideoEncoder(file);
    }

    public boolean isRecording()
    {
        return videoEncoder != null && videoEncoder.recording;
    }
}
