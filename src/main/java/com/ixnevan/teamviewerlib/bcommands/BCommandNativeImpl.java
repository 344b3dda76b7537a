package com.ixnevan.teamviewerlib.bcommands;

import app.core.BCommand;

/**
 * A B-command living in the core; its fields are read from the core through the pointer.
 */
public class BCommandNativeImpl implements BCommand
{
    private final long pointer;

    public BCommandNativeImpl(long pointer)
    {
        this.pointer = pointer;
    }

    @Override
    public long getPointer()
    {
        return pointer;
    }

    protected final native int nativeGetStatus();

    @Override
    public String toString()
    {
        return "BCommand@" + Long.toHexString(pointer) + " ";
    }
}
