package app.core;

/**
 * A step of the marking introduction: the expert's pointer, arrow, free-hand drawing and the
 * shapes recognised in a drawing.
 */
public enum IntroStep
{
    POINTER,
    ARROW,
    DRAW,
    SHAPE
}
