package app.core;

/**
 * An event sent over an ActionChannel.
 */
public interface ActionEvent
{
}
