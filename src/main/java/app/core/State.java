package app.core;

/**
 * A state a holder can be in (see ActiveState).
 */
public interface State
{
}
