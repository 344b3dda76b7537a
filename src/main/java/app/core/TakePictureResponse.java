package app.core;

/**
 * Answer to the expert's take-picture request.
 */
public enum TakePictureResponse
{
    Success(0),
    Failed(1),
    NotAvailable(2);

    private final int value;

    TakePictureResponse(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
