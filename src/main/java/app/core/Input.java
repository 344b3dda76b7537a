package app.core;

/** What a Processor reads from; handed to ProcessorFactory.create. No caller uses a member yet. */
public interface Input
{
}
