package app.core;

/**
 * The shape a finished stroke was recognised as; NONE when it is none of them.
 */
public enum ShapeType
{
    NONE,
    LINE,
    CIRCLE,
    OVAL,
    SQUARE,
    RECTANGLE;

    public boolean isRecognized()
    {
        return this != NONE;
    }
}
