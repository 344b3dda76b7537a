package app.core;

/**
 * Key a core dialog's button result is posted under; each key is its own instance.
 */
public interface DialogButtonKey
{
}
