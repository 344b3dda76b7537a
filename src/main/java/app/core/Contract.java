package app.core;

/**
 * A contract between a sender of I and a receiver answering with O.
 */
public interface Contract<I, O>
{
}
