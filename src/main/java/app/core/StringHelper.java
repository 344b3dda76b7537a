package app.core;

/**
 * Small string helpers.
 */
public final class StringHelper
{
    /**
     * The text without the given character at its start and end, e.g. "|a|b|" gives "a|b".
     */
    public static String trimChar(String text, char trimmed)
    {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == trimmed)
        {
            start++;
        }
        while (end > start && text.charAt(end - 1) == trimmed)
        {
            end--;
        }
        return text.substring(start, end);
    }
}
