package app.core;

/**
 * A task that a TaskHandler processes.
 */
public class Task
{
}
