package app.core;

import java.io.InputStream;

/** An InputStream that knows its read position, can move it, and can hand out a copy reading on from there. */
public abstract class SeekableStream extends InputStream
{
    public abstract int getPosition();

    public abstract void seek(int position);

    public abstract SeekableStream snapshot();
}
