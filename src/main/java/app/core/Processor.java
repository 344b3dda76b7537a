package app.core;

/** Works through an Input; made by a ProcessorFactory. No caller uses a member yet. */
public interface Processor
{
}
