package app.core;

/**
 * How a marker behaves: numbered arrows carry their number, fading ones fade out, indicated
 * drawings carry a text indicator.
 */
public enum MarkerType
{
    NumberedArrow,
    FadingNumberedArrow,
    Drawing,
    FadingDrawing,
    IndicatedDrawing
}
