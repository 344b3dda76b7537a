package app.core;

/**
 * A B-command of the core (a command message of its protocol), held by its native pointer.
 */
public interface BCommand
{
    long getPointer();
}
