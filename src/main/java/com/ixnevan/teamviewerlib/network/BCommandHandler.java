package com.ixnevan.teamviewerlib.network;

import java.util.Queue;

import app.core.BCommand;
import app.core.BCommandFactory;
import app.core.KeepAnnotation;

public class BCommandHandler
{
    public Queue<BCommand> commandQueue;

    @KeepAnnotation
    public void HandleBCommand(long l)
    {
        // commandQueue must be assigned before the first call, or this throws
        // NullPointerException.
        commandQueue.offer(BCommandFactory.create(l));
    }
}
