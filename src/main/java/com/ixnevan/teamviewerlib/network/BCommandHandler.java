/*
 * Turns each long passed to HandleBCommand into a BCommand via BCommandFactory and appends it to a
 * ConcurrentLinkedQueue, which consumers on other threads read in FIFO order.
 */
package com.ixnevan.teamviewerlib.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.core.BCommand;
import app.core.BCommandFactory;
import app.core.KeepAnnotation;

public class BCommandHandler
{
    public Queue<BCommand> commandQueue = new ConcurrentLinkedQueue<>();

    @KeepAnnotation
    public void HandleBCommand(long l)
    {
        commandQueue.offer(BCommandFactory.Create(l));
    }
}
