package app.core;

/**
 * A shape reported to the core as recognised (or reverted) in a drawing; the values are what
 * crosses to native code.
 */
public enum ShapeDetection
{
    Line(0),
    Circle(1),
    Oval(2),
    Square(3),
    Rectangle(4);

    private final int value;

    ShapeDetection(int value)
    {
        this.value = value;
    }

    public int getValue() { return value; }

    /** The report for a recognised shape type, null for NONE. */
    public static ShapeDetection of(ShapeType type)
    {
        switch (type)
        {
            case LINE: return Line;
            case CIRCLE: return Circle;
            case OVAL: return Oval;
            case SQUARE: return Square;
            case RECTANGLE: return Rectangle;
            default: return null;
        }
    }

    public static ShapeDetection fromValue(int value)
    {
        for (ShapeDetection detection : values())
        {
            if (detection.value == value)
            {
                return detection;
            }
        }
        throw new IllegalArgumentException("No ShapeDetection with value " + value);
    }
}
